/*
 * Abstract data-binding class for the item_search_key_word layout, exposing its content text view
 * and delete icon plus two bindable values, a Boolean flag and a String. Callers get an instance
 * through the static inflate or bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_search_key_word, using
 * DataBindingUtil's default component unless one is passed. The concrete subclass supplies both
 * setters, and the getters return the protected fields those setters write.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;

public abstract class ItemSearchKeyWordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final AppCompatImageView deleteIv;

  @Bindable
  protected Boolean mIsLocalKeyWord;

  @Bindable
  protected String mText;

  public ItemSearchKeyWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView contentTv, AppCompatImageView deleteIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.deleteIv = deleteIv;
  }

  public abstract void setIsLocalKeyWord(@Nullable Boolean isLocalKeyWord);

  @Nullable
  public Boolean getIsLocalKeyWord() {
    return mIsLocalKeyWord;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ItemSearchKeyWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchKeyWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is true the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchKeyWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchKeyWordBinding>inflateInternal(inflater, R.layout.item_search_key_word, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchKeyWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchKeyWordBinding>inflateInternal(inflater, R.layout.item_search_key_word, root, attachToRoot, component);
  }

  public static ItemSearchKeyWordBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchKeyWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchKeyWordBinding)bind(component, view, R.layout.item_search_key_word);
  }
}
