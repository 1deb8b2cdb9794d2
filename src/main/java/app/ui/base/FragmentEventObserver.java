/*
 * Relays values from a ViewModel's LiveData to the bottom sheet's onViewModelEvent. Each value
 * must be a non-null Integer, because the cast and unboxing fail otherwise.
 */
package app.ui.base;

import androidx.lifecycle.Observer;

public class FragmentEventObserver implements Observer {

  public final BaseBindingBottomSheetFragment owner;

  public FragmentEventObserver(BaseBindingBottomSheetFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onChanged(Object o) {
    owner.onViewModelEvent((Integer) o);
  }
}
