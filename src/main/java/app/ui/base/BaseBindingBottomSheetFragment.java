package app.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.music.viewmodel.MusicDbBaseViewModel;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.BaseLifecycleViewModel;

import h.p.a0;
import h.p.b0;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.inject.Inject;

public abstract class BaseBindingBottomSheetFragment<BINDING extends ViewDataBinding, VM extends BaseLifecycleViewModel> extends
    i.c.b.b.g.e implements j.a.f.f {

  @Inject
  public a0.b viewModelFactory;
  @Inject
  public j.a.d<Fragment> androidInjector;
  public VM viewModel;
  public BINDING binding;
  public View rootView;

  @Override
  public Dialog Q0(Bundle savedInstanceState) {
    return new i.c.b.b.g.d(D0(), R.style.Theme_Dialog_BottomSheet);
  }

  @Override
  public void e0(Bundle savedInstanceState) {
    super.e0(savedInstanceState);
    // A view model that is already assigned is kept in place of the reflective lookup.
    viewModel = viewModel == null ? createViewModel() : viewModel;

    final Bundle arguments = this.g_2;
    if (arguments != null) {
      readArguments(arguments);
    }
  }

  @Override
  public View h0(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    this.binding = (BINDING) h.l.e
        .c(inflater, getLayoutId(), container, false);
    this.rootView = (View) this.binding.f_2;
    this.binding.s(this);
    BINDING viewBinding = this.binding;
    // The view model is then cast to MusicDbBaseViewModel, so VM must extend it or view creation
    // throws.
    viewBinding.t(14, this.viewModel);
    viewBinding.g();
    ((MusicDbBaseViewModel) this.viewModel).position
        .e(this, new FragmentEventObserver(this));
    Q.a(this.viewModel);
    return rootView;
  }

  @Override
  public void b0(Context context) {
    j.a.f.a.a(this);
    super.b0(context);
  }

  public VM createViewModel() {
    // This takes the second type argument of the direct superclass. For X extends
    // BaseBindingBottomSheetFragment<XBinding, XViewModel> it gives XViewModel. A non-generic
    // subclass of X falls back to BaseLifecycleViewModel.
    Type type = getClass().getGenericSuperclass();
    Class<VM> viewModelClass = type instanceof ParameterizedType
        ? ((Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1])
        : (Class<VM>) BaseLifecycleViewModel.class;
    return (VM) b0.a(this, viewModelFactory).a(viewModelClass);
  }

  @Override
  public j.a.b<Fragment> m() {
    return androidInjector;
  }

  public void readArguments(Bundle arguments) {

  }

  public void onViewModelEvent(int event) {

  }

  public abstract int getLayoutId();

  @Override
  public void x0(View view, Bundle savedInstanceState) {
    initView();
  }

  public abstract void initView();
}
