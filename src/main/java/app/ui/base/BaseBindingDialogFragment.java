package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.music.viewmodel.MusicDbBaseViewModel;

import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.BaseLifecycleViewModel;

import h.p.a0;
import h.p.b0;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.inject.Inject;

public abstract class BaseBindingDialogFragment<BINDING extends ViewDataBinding, VM extends BaseLifecycleViewModel> extends
    j.a.f.d {

  @Inject
  public a0.b viewModelFactory;
  public VM viewModel;
  public BINDING binding;

  public abstract void initView();

  public void onViewReady() {

  }

  public void handleViewModelEvent(int event) {
    switch (event) {
      // Event 5 dismisses the dialog.
      case 5:
        P0(false, false);
        break;
    }
  }

  @Override
  public void e0(Bundle savedInstanceState) {
    super.e0(savedInstanceState);
    viewModel = viewModel;

    final Bundle arguments = this.g_2;
    if (arguments != null) {
      readArguments(arguments);
    }
  }

  @Override
  public View h0(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    this.binding = h.l.e.c(inflater, getLayoutId(), container, false);
    this.binding.s(this);
    // The view model is resolved on each view creation. It takes the second type argument of the
    // direct superclass, else BaseLifecycleViewModel.
    Type type = getClass().getGenericSuperclass();
    Class<VM> viewModelClass = type instanceof ParameterizedType
        ? ((Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1])
        : (Class<VM>) BaseLifecycleViewModel.class;
    viewModel = (VM) b0.a(this, viewModelFactory).a(viewModelClass);
    // The view model is then cast to MusicDbBaseViewModel, so VM must extend it or view creation
    // throws.
    binding.t(14, viewModel);
    binding.g();
    ((MusicDbBaseViewModel) viewModel).position
        .e(this, new DialogEventObserver(this));
    Q.a(viewModel);
    return binding.f_2;
  }

  @Override
  public void x0(View view, Bundle savedInstanceState) {
    // initView always runs before onViewReady.
    initView();
    onViewReady();
  }

  public void readArguments(Bundle arguments) {

  }

  public abstract int getLayoutId();
}
