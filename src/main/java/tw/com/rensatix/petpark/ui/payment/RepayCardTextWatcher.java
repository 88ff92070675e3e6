/*
 * Moves keyboard focus between the repay screen's card inputs once one of them is filled. Each
 * instance is tied to one field by fieldIndex and reads the sibling fields through the owning
 * RepayFragment's binding. Only afterTextChanged acts. For the four card-number groups, a group
 * that reaches exactly four characters sends focus to the next group, in cyclic order, whose text
 * is not exactly four long. Index 0 instead jumps to validYyEdt after two characters.
 */
package tw.com.rensatix.petpark.ui.payment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.ui.DataBindingFragment;
import tw.com.rensatix.petpark.databinding.FragmentRepayLayoutBinding;

/**
 * 信用卡輸入欄位的 TextWatcher
 * 當輸入滿碼時，自動跳到下一個未填滿的輸入欄位
 */
public final class RepayCardTextWatcher implements TextWatcher {

    /**
     * The owning screen. Each sibling lookup goes through its binding field at the moment the text
     * changes, not at construction, so a binding set later is still seen.
     */
    private final RepayFragment fragment;
    /**
     * Any value other than 0 to 3 falls to the default branch and behaves as partFourEdt.
     */
    private final int fieldIndex; // 0: 到期年份前的欄位 (2 碼), 1-4: partOneEdt..partFourEdt (4 碼)

    /**
     * Stores the owner and slot only. Nothing is read from the binding here, so the watcher can be
     * created before the binding exists.
     */
    public RepayCardTextWatcher(RepayFragment fragment, int fieldIndex) {
        this.fieldIndex = fieldIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // 不需要處理
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 不需要處理
    }

    /**
     * Runs after each edit of the watched field. Its only side effect is moving focus, and it
     * never changes the text, so it does not cause further calls to itself.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        // Each card-number branch checks the other three groups in a fixed cycle that starts right
        // after its own group, so groups ahead are tried before earlier ones.
        switch (fieldIndex) {
            // Fires only at exactly two characters. Typing a third character or deleting back to
            // one leaves focus where it is.
            case 0:
                // Jumps straight to validYyEdt without checking its content. This branch has no
                // try block, so an exception from binding propagates to the caller.
                if (s != null && s.length() == 2) {
                    ((FragmentRepayLayoutBinding) this.fragment.binding).validYyEdt.requestFocus();
                }
                return;
            case 1: // partOneEdt
                {
                    // Cycle for the first group: two, three, four. Example: partOneEdt reaches 4,
                    // partTwoEdt holds 4 and partThreeEdt holds 2, so partThreeEdt gets focus.
                    DataBindingFragment fragment = this.fragment;
                    if (s != null) {
                        // Any exception from the binding lookups, such as a null binding, is
                        // swallowed, so the edit just goes without a jump instead of crashing the
                        // screen.
                        try {
                            // The test is equality, not at-least, so pasting four characters
                            // triggers a jump, while a field holding more than four never does.
                            if (s.length() == 4) {
                                CharSequence text = ((FragmentRepayLayoutBinding) fragment.binding).partTwoEdt.getText();
                                View nextField;
                                // A sibling counts as done only when its text is non-null and
                                // exactly four long. An empty or partly typed group becomes the
                                // target.
                                if (text != null && text.length() == 4) {
                                    CharSequence text1 = ((FragmentRepayLayoutBinding) fragment.binding).partThreeEdt.getText();
                                    if (text1 != null && text1.length() == 4) {
                                        CharSequence text2 = ((FragmentRepayLayoutBinding) fragment.binding).partFourEdt.getText();
                                        if (text2 != null && text2.length() == 4) {
                                            // All four groups are full, so focus stays on the
                                            // current field instead of moving anywhere.
                                            return;
                                        }
                                        nextField = ((FragmentRepayLayoutBinding) fragment.binding).partFourEdt;
                                    } else {
                                        nextField = ((FragmentRepayLayoutBinding) fragment.binding).partThreeEdt;
                                    }
                                } else {
                                    nextField = ((FragmentRepayLayoutBinding) fragment.binding).partTwoEdt;
                                }
                                // requestFocus can be refused, for example by a view that cannot
                                // take focus, and its result is ignored here.
                                nextField.requestFocus();
                            }
                        } catch (Exception e) {}
                    }
                    return;
                }
            case 2: // partTwoEdt
                {
                    // Cycle: three, four, one. Example: partTwoEdt reaches 4, partThreeEdt and
                    // partFourEdt are full and partOneEdt is empty, so focus goes back to
                    // partOneEdt.
                    DataBindingFragment fragment = this.fragment;
                    if (s != null) {
                        try {
                            if (s.length() == 4) {
                                CharSequence text = ((FragmentRepayLayoutBinding) fragment.binding).partThreeEdt.getText();
                                View nextField;
                                if (text != null && text.length() == 4) {
                                    CharSequence text1 = ((FragmentRepayLayoutBinding) fragment.binding).partFourEdt.getText();
                                    if (text1 != null && text1.length() == 4) {
                                        CharSequence text2 = ((FragmentRepayLayoutBinding) fragment.binding).partOneEdt.getText();
                                        if (text2 != null && text2.length() == 4) {
                                            return;
                                        }
                                        nextField = ((FragmentRepayLayoutBinding) fragment.binding).partOneEdt;
                                    } else {
                                        nextField = ((FragmentRepayLayoutBinding) fragment.binding).partFourEdt;
                                    }
                                } else {
                                    nextField = ((FragmentRepayLayoutBinding) fragment.binding).partThreeEdt;
                                }
                                nextField.requestFocus();
                            }
                        } catch (Exception e) {}
                    }
                    return;
                }
            case 3: // partThreeEdt
                {
                    // Cycle: four, one, two. Example: partThreeEdt reaches 4 while partFourEdt
                    // holds 1 character, so partFourEdt gets focus before the earlier groups are
                    // looked at.
                    DataBindingFragment fragment = this.fragment;
                    if (s != null) {
                        try {
                            if (s.length() == 4) {
                                CharSequence text = ((FragmentRepayLayoutBinding) fragment.binding).partFourEdt.getText();
                                View nextField;
                                if (text != null && text.length() == 4) {
                                    CharSequence text1 = ((FragmentRepayLayoutBinding) fragment.binding).partOneEdt.getText();
                                    if (text1 != null && text1.length() == 4) {
                                        CharSequence text2 = ((FragmentRepayLayoutBinding) fragment.binding).partTwoEdt.getText();
                                        if (text2 != null && text2.length() == 4) {
                                            return;
                                        }
                                        nextField = ((FragmentRepayLayoutBinding) fragment.binding).partTwoEdt;
                                    } else {
                                        nextField = ((FragmentRepayLayoutBinding) fragment.binding).partOneEdt;
                                    }
                                } else {
                                    nextField = ((FragmentRepayLayoutBinding) fragment.binding).partFourEdt;
                                }
                                nextField.requestFocus();
                            }
                        } catch (Exception e) {}
                    }
                    return;
                }
            default: // partFourEdt
                {
                    // Cycle: one, two, three. This branch also handles any unexpected fieldIndex.
                    // Example: partFourEdt reaches 4 while partOneEdt holds 3 characters, so focus
                    // returns to partOneEdt.
                    DataBindingFragment fragment = this.fragment;
                    if (s != null) {
                        try {
                            if (s.length() == 4) {
                                CharSequence text = ((FragmentRepayLayoutBinding) fragment.binding).partOneEdt.getText();
                                View nextField;
                                if (text != null && text.length() == 4) {
                                    CharSequence text1 = ((FragmentRepayLayoutBinding) fragment.binding).partTwoEdt.getText();
                                    if (text1 != null && text1.length() == 4) {
                                        CharSequence text2 = ((FragmentRepayLayoutBinding) fragment.binding).partThreeEdt.getText();
                                        if (text2 != null && text2.length() == 4) {
                                            return;
                                        }
                                        nextField = ((FragmentRepayLayoutBinding) fragment.binding).partThreeEdt;
                                    } else {
                                        nextField = ((FragmentRepayLayoutBinding) fragment.binding).partTwoEdt;
                                    }
                                } else {
                                    nextField = ((FragmentRepayLayoutBinding) fragment.binding).partOneEdt;
                                }
                                nextField.requestFocus();
                            }
                        } catch (Exception e) {}
                    }
                    return;
                }
        }
    }

    private void onSecondPartInput(int start, int before, int count, CharSequence s) {
    }

    private void onThirdPartInput(int start, int before, int count, CharSequence s) {
    }

    private void onFourthPartInput(int start, int before, int count, CharSequence s) {
    }

    private void onFifthPartInput(int start, int before, int count, CharSequence s) {
    }

    private void onSixthPartInput(int start, int before, int count, CharSequence s) {
    }

    private void onSeventhPartInput(int start, int before, int count, CharSequence s) {
    }

    private void onEighthPartInput(int start, int before, int count, CharSequence s) {
    }

    private void onNinthPartInput(int start, int before, int count, CharSequence s) {
    }

    private void onTenthPartInput(int start, int before, int count, CharSequence s) {
    }

    private void onEleventhPartInput(int start, int before, int count, CharSequence s) {
    }
}
