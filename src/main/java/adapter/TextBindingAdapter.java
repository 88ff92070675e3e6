package adapter;

/** The same helpers as bindingadapters.TextBindingAdapter, under the name this package's callers import. */
public class TextBindingAdapter extends bindingadapters.TextBindingAdapter {
}
