/*
 * Relays values from a ViewModel's LiveData to the dialog's handleViewModelEvent. Each value must
 * be a non-null Integer for the cast and unboxing to work.
 */
package app.ui.base;

import androidx.lifecycle.Observer;

public class DialogEventObserver implements Observer {

  public final BaseBindingDialogFragment owner;

  public DialogEventObserver(BaseBindingDialogFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onChanged(Object o) {
    owner.handleViewModelEvent((Integer) o);
  }
}
