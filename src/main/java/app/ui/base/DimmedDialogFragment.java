/*
 * Binding dialog fragment whose dialog is a DimDialog, so the fragment's view is shown centred
 * over a scrim and dismissed when the area around it is tapped.
 */
package app.ui.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.BaseLifecycleViewModel;

public abstract class DimmedDialogFragment<BINDING extends ViewDataBinding, VM extends BaseLifecycleViewModel> extends
    BaseBindingDialogFragment<BINDING, VM> {

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new DimDialog(getContext());
  }

  @Override
  public void readArguments(Bundle arguments) {
    arguments.getString("key_request_id", "");
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
  }
}
