/*
 * Watches one field of the bind-card dialog and, after each edit, decides whether to move focus
 * on. The field is chosen by partIndex at construction: 0 jumps to validYyEdt once it holds two
 * characters, while 1 to 3 and every other value treat the field as one of four four-character
 * card-number parts. A completed part looks at the other three in a fixed rotating order, starting
 * just after itself, and focuses the first one that does not yet hold four characters. This lets
 * the user fill the parts in any order. Only afterTextChanged does work; the other callbacks are
 * empty.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import tw.com.rensatix.petpark.databinding.DialogBindCreditCartBinding;

/**
 * Moves focus to the next card input once the watched field is complete:
 * part 0 is the valid-month field, the others are the card-number parts.
 */
public final class CardPartTextWatcher implements TextWatcher {
    /**
     * Chooses the branch in afterTextChanged; any value outside 0 to 3 falls to the default
     * branch, which acts as part four.
     */
    public final int partIndex;
    /**
     * Gives access to all of the card inputs, including ones this watcher is not attached to.
     */
    public final DialogBindCreditCartBinding binding;

    public CardPartTextWatcher(DialogBindCreditCartBinding binding, int partIndex) {
        this.partIndex = partIndex;
        this.binding = binding;
    }

    private final void onEditStep1(int start, int before, int count, CharSequence s) {
    }

    private final void onEditStep2(int start, int before, int count, CharSequence s) {
    }

    private final void onEditStep3(int start, int before, int count, CharSequence s) {
    }

    private final void onEditStep4(int start, int before, int count, CharSequence s) {
    }

    private final void onEditStep5(int start, int before, int count, CharSequence s) {
    }

    private final void onEditStep6(int start, int before, int count, CharSequence s) {
    }

    private final void onEditStep7(int start, int before, int count, CharSequence s) {
    }

    private final void onEditStep8(int start, int before, int count, CharSequence s) {
    }

    private final void onEditStep9(int start, int before, int count, CharSequence s) {
    }

    private final void onEditStep10(int start, int before, int count, CharSequence s) {
    }

    /**
     * Runs after every edit, so each branch first checks the exact length: a field that grows past
     * the limit in one paste, say to five characters, moves nothing.
     */
    public void afterTextChanged(Editable s) {
        switch (this.partIndex) {
            case 0:
                // Only exactly two characters move on; a null, empty or one-character field keeps
                // focus.
                if (s != null && s.length() == 2) {
                    this.binding.validYyEdt.requestFocus();
                    return;
                }
                return;
            case 1:
                // Any exception from reading the other fields or from requesting focus is
                // swallowed, which leaves focus where it was.
                try {
                    if (s == null || s.length() != 4) return;

                    DialogBindCreditCartBinding binding = this.binding;
                    View nextInput = null;

                    // Checks part two, then three, then four. For example, with part two full and
                    // part three holding one character, part three gets focus. When all three are
                    // full, nothing moves.
                    if (binding.partTwoEdt.getText() != null && binding.partTwoEdt.getText().length() == 4) {
                        if (binding.partThreeEdt.getText() != null && binding.partThreeEdt.getText().length() == 4) {
                            if (binding.partFourEdt.getText() != null && binding.partFourEdt.getText().length() == 4) {
                                return;
                            }
                            nextInput = binding.partFourEdt;
                        } else {
                            nextInput = binding.partThreeEdt;
                        }
                    } else {
                        nextInput = binding.partTwoEdt;
                    }

                    // nextInput cannot be null here, because every path that leaves it unset has
                    // already returned.
                    nextInput.requestFocus();
                } catch (Exception ignored) {
                }
                return;

            case 2:
                try {
                    if (s == null || s.length() != 4) return;

                    DialogBindCreditCartBinding binding = this.binding;
                    View nextInput = null;

                    // Rotation for part two: three, four, then wrapping round to part one.
                    if (binding.partThreeEdt.getText() != null && binding.partThreeEdt.getText().length() == 4) {
                        if (binding.partFourEdt.getText() != null && binding.partFourEdt.getText().length() == 4) {
                            if (binding.partOneEdt.getText() != null && binding.partOneEdt.getText().length() == 4) {
                                return;
                            }
                            nextInput = binding.partOneEdt;
                        } else {
                            nextInput = binding.partFourEdt;
                        }
                    } else {
                        nextInput = binding.partThreeEdt;
                    }

                    nextInput.requestFocus();
                } catch (Exception ignored) {
                }
                return;

            case 3:
                try {
                    if (s == null || s.length() != 4) return;

                    DialogBindCreditCartBinding binding = this.binding;
                    View nextInput = null;

                    // Rotation for part three: four, one, then two.
                    if (binding.partFourEdt.getText() != null && binding.partFourEdt.getText().length() == 4) {
                        if (binding.partOneEdt.getText() != null && binding.partOneEdt.getText().length() == 4) {
                            if (binding.partTwoEdt.getText() != null && binding.partTwoEdt.getText().length() == 4) {
                                return;
                            }
                            nextInput = binding.partTwoEdt;
                        } else {
                            nextInput = binding.partOneEdt;
                        }
                    } else {
                        nextInput = binding.partFourEdt;
                    }

                    nextInput.requestFocus();
                } catch (Exception ignored) {
                }
                return;

            default:
                // Reached for partIndex 4 and any other unmatched value; it checks parts one, two
                // and three.
                try {
                    if (s == null || s.length() != 4) return;

                    DialogBindCreditCartBinding binding = this.binding;
                    View nextInput = null;

                    if (binding.partOneEdt.getText() != null && binding.partOneEdt.getText().length() == 4) {
                        if (binding.partTwoEdt.getText() != null && binding.partTwoEdt.getText().length() == 4) {
                            if (binding.partThreeEdt.getText() != null && binding.partThreeEdt.getText().length() == 4) {
                                return;
                            }
                            nextInput = binding.partThreeEdt;
                        } else {
                            nextInput = binding.partTwoEdt;
                        }
                    } else {
                        nextInput = binding.partOneEdt;
                    }

                    nextInput.requestFocus();
                } catch (Exception ignored) {
                }
                return;
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
