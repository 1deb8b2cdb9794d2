/*
 * Base ViewHolder for data-binding rows. It keeps the binding, the bound item and a click
 * listener, and routes taps on the row's root view to that listener.
 */
package app.ui.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BindingViewHolder<BINDER extends ViewDataBinding, MODEL> extends RecyclerView.ViewHolder {

  public MODEL item;
  public OnItemClickListener<MODEL> clickListener;
  public BINDER binding;

  public BindingViewHolder(BINDER binding) {
    super(binding.getRoot());
    this.binding = binding;
    // The listener reads item and clickListener at tap time, so values assigned after construction
    // are used, and a tap while clickListener is null does nothing.
    this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (clickListener != null) {
          clickListener.onItemClick(binding.getRoot(), item);
        }
      }
    });
  }
}
