/*
 * Base dialog fragment that inflates a data-binding layout and binds to it a ViewModel created
 * from the class's own VM type argument. ViewModel events arrive through DialogEventObserver at
 * handleViewModelEvent, where event 5 closes the dialog. After the view exists, initView and then
 * onViewReady run.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;


import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.BaseLifecycleViewModel;

import dagger.android.support.DaggerAppCompatDialogFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.inject.Inject;

public abstract class BaseBindingDialogFragment<BINDING extends ViewDataBinding, VM extends BaseLifecycleViewModel> extends
    DaggerAppCompatDialogFragment {

  @Inject
  public ViewModelProvider.Factory viewModelFactory;
  public VM viewModel;
  public BINDING binding;

  public abstract void initView();

  public void onViewReady() {

  }

  /**
   * Other event values are ignored here. Subclasses that override this should call super to keep
   * the dismiss behaviour.
   */
  public void handleViewModelEvent(int event) {
    switch (event) {
      // Event 5 dismisses the dialog.
      case 5:
        dismiss();
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    final Bundle arguments = getArguments();
    if (arguments != null) {
      // This runs before onCreateView creates the ViewModel, so viewModel is still unset inside
      // readArguments.
      readArguments(arguments);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    this.binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
    this.binding.setLifecycleOwner(this);
    Type type = getClass().getGenericSuperclass();
    // Resolved as in BaseBindingBottomSheetFragment: index 1 of the direct superclass's type
    // arguments, or BaseLifecycleViewModel when the superclass is not parameterized.
    Class<VM> viewModelClass = type instanceof ParameterizedType
        ? ((Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1])
        : (Class<VM>) BaseLifecycleViewModel.class;
    viewModel = new ViewModelProvider(this, viewModelFactory).get(viewModelClass);
    binding.setVariable(14, viewModel);
    binding.executePendingBindings();
    viewModel.position
        .observe(this, new DialogEventObserver(this));
    getLifecycle().addObserver(viewModel);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    initView();
    onViewReady();
  }

  public void readArguments(Bundle arguments) {

  }

  public abstract int getLayoutId();
}
