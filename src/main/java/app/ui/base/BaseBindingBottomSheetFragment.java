/*
 * Base bottom sheet that is injected by Dagger and renders a data-binding layout bound to a
 * ViewModel. onAttach injects the factory, onCreate builds the ViewModel and passes any arguments
 * to readArguments, and onCreateView inflates getLayoutId(). The view model's position LiveData is
 * relayed to onViewModelEvent, and the view model is registered as a lifecycle observer. initView
 * runs once the view exists.
 */
package app.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;


import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.BaseLifecycleViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.inject.Inject;

public abstract class BaseBindingBottomSheetFragment<BINDING extends ViewDataBinding, VM extends BaseLifecycleViewModel> extends
    BottomSheetDialogFragment implements HasAndroidInjector {

  @Inject
  public ViewModelProvider.Factory viewModelFactory;
  @Inject
  public DispatchingAndroidInjector<Object> androidInjector;
  public VM viewModel;
  public BINDING binding;
  public View rootView;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new BottomSheetDialog(requireContext(), R.style.Theme_Dialog_BottomSheet);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A viewModel assigned before onCreate is kept; otherwise one is built from the factory
    // injected in onAttach.
    viewModel = viewModel == null ? createViewModel() : viewModel;

    final Bundle arguments = getArguments();
    if (arguments != null) {
      readArguments(arguments);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    this.binding = DataBindingUtil
        .inflate(inflater, getLayoutId(), container, false);
    this.rootView = this.binding.getRoot();
    this.binding.setLifecycleOwner(this);
    // The ViewModel is bound under variable id 14, the same id PaginatedAdapter uses for row
    // items.
    this.binding.setVariable(14, this.viewModel);
    this.binding.executePendingBindings();
    this.viewModel.position
        .observe(this, new FragmentEventObserver(this));
    // The ViewModel receives this fragment's lifecycle events, so BaseLifecycleViewModel must be a
    // LifecycleObserver.
    getLifecycle().addObserver(this.viewModel);
    return rootView;
  }

  @Override
  public void onAttach(Context context) {
    // Injection runs before super.onAttach, so viewModelFactory is set before onCreate needs it.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  public VM createViewModel() {
    // The type argument at index 1, the VM, is read from the direct superclass. For a class
    // declared as extending BaseBindingBottomSheetFragment<FooBinding, FooViewModel>, this yields
    // FooViewModel. If the superclass is not parameterized, plain BaseLifecycleViewModel is used.
    Type type = getClass().getGenericSuperclass();
    Class<VM> viewModelClass = type instanceof ParameterizedType
        ? ((Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1])
        : (Class<VM>) BaseLifecycleViewModel.class;
    // The provider is scoped to this fragment, so repeated calls return the same instance.
    return new ViewModelProvider(this, viewModelFactory).get(viewModelClass);
  }

  @Override
  public AndroidInjector<Object> androidInjector() {
    return androidInjector;
  }

  /**
   * Hook that is called only when arguments are non-null, and before onCreateView.
   */
  public void readArguments(Bundle arguments) {

  }

  public void onViewModelEvent(int event) {

  }

  public abstract int getLayoutId();

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    initView();
  }

  public abstract void initView();
}
