/*
 * Holder for the loading footer row. PaginatedAdapter never gives it an item.
 */
package app.ui.adapter;

import app.databinding.LoadingItemBinding;

public class LoadingViewHolder<Any> extends BindingViewHolder<LoadingItemBinding, Any> {

  public LoadingViewHolder(LoadingItemBinding loadingItemBinding) {
    super(loadingItemBinding);
  }
}
