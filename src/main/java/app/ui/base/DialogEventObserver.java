package app.ui.base;

import h.p.r;

public class DialogEventObserver implements r {

  public final BaseBindingDialogFragment owner;

  public DialogEventObserver(BaseBindingDialogFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onChanged(Object o) {
    // The value must be a non-null Integer: null fails on unboxing, other types fail on the cast.
    owner.handleViewModelEvent((Integer) o);
  }
}
