/*
 * Base for activities that use data binding and a ViewModel and share a music play bar and a
 * full-screen player fragment. onCreate inflates the layout, then resolves and binds the ViewModel
 * from the subclass's second type argument. It then calls handleIntentData, initViews, setupViews,
 * observeViewModel, loadData and createPaginatedAdapter in that order, and binds PlayService last.
 * Once the service connects, attachPlayBar registers a play bar with the shared MusicPlayer
 * instance; onDestroy removes it and unbinds. showContentFragment and HideFragmentRunnable toggle
 * the player fragment, and fragmentShown records whether it is visible.
 */
package app.player.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.service.PlayService;
import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.BaseLifecycleViewModel;

import app.notification.MusicPlayer;
import app.player.lifecycle.PlayBarView;
import app.ui.adapter.PaginatedAdapter;
import app.ui.play.PlayFragment;
import ui.infosong.InfoSongSheet;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

import dagger.android.support.DaggerAppCompatActivity;

public abstract class BaseActivity<BINDING extends ViewDataBinding, VM extends BaseLifecycleViewModel> extends DaggerAppCompatActivity {
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Created only after PlayService connects, so it is null before that and stays null if the
     * service never connects.
     */
    public PlayBarView playBar;
    public BINDING binding;
    /**
     * Set asynchronously by PlayServiceConnection after bindService in onCreate, so it is still
     * null during onCreate and every hook it calls.
     */
    public PlayService playService;
    public PaginatedAdapter paginatedAdapter;
    /**
     * Null until the first showContentFragment call creates a PlayFragment; after that the same
     * instance is kept and only shown or hidden.
     */
    public BaseFragment contentFragment;
    public ServiceConnection serviceConnection;
    /**
     * True from the end of showContentFragment until HideFragmentRunnable runs;
     * hideContentFragment only posts the runnable and does not clear it.
     */
    public boolean fragmentShown;
    public VM viewModel;

    public abstract int getLayoutId();

    public void initViews() {
    }

    public boolean isPlayerVisible() {
        return false;
    }

    public abstract void setupViews();

    public boolean shouldInterceptBack() {
        return false;
    }

    /**
     * On connect, this stores the service and registers the play bar. Disconnect only logs
     * and leaves playService set.
     */
    public class PlayServiceConnection implements ServiceConnection {
        public PlayServiceConnection() {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast to PlayService.PlayBinder, so the service must return that binder
            // type from onBind.
            BaseActivity.this.playService = ((PlayService.PlayBinder) service).getService();
            BaseActivity.this.attachPlayBar();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e(PlayServiceConnection.class.getSimpleName(), "service disconnected");
        }
    }

    /**
     * Each call builds a new PlayBarView tied to this activity's lifecycle and adds it to the
     * listener list of the process-wide MusicPlayer holder, which outlives the activity; onDestroy
     * removes it again.
     */
    public void attachPlayBar() {
        this.playBar = new PlayBarView(this);
        this.playBar.setLifecycleOwner(this);
        MusicPlayer player = MusicPlayer.PlayerHolder.instance;
        if (!player.listeners.contains(this.playBar)) {
            player.listeners.add(this.playBar);
        }
    }

    public PaginatedAdapter createPaginatedAdapter() {
        return null;
    }

    public void handleIntentData(Bundle bundle) {
    }

    public void observeViewModel() {
        // Both observers follow the activity lifecycle, so they stop at onDestroy without being
        // removed explicitly.
        this.viewModel.refreshing.observe(this, new ActivityRefreshObserver(this));
        this.viewModel.endReached.observe(this, new ActivityEndReachedObserver(this));
    }

    public void loadData() {
    }

    /**
     * The sheet receives the song under "data" and the list under "data_list", and is shown
     * through the activity's support fragment manager.
     */
    public void showCustomBottomSheet(Song song, ArrayList<Song> data) {
        InfoSongSheet.Builder builder = new InfoSongSheet.Builder();
        builder.arguments.putParcelable("data", song);
        builder.arguments.putParcelableArrayList("data_list", data);
        builder.build().show(getSupportFragmentManager(), "Custom Bottom Sheet");
    }

    public void showContentFragment() {
        // While the player is visible, repeated calls do nothing, so no duplicate transactions
        // pile up.
        if (!this.fragmentShown) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // Only the enter animation is set, so the fragment slides up when it is added or
            // shown.
            transaction.setCustomAnimations(R.anim.fragment_slide_up, 0, 0, 0);
            if (this.contentFragment == null) {
                this.contentFragment = new PlayFragment();
                // The first show replaces whatever is in R.id.root with the new PlayFragment;
                // later shows reuse it.
                transaction.replace(R.id.root, this.contentFragment);
            } else {
                transaction.show(this.contentFragment);
            }
            // Allowing state loss lets this succeed after onSaveInstanceState. The immediate
            // executePendingTransactions applies it before fragmentShown is set.
            transaction.commitAllowingStateLoss();
            manager.executePendingTransactions();
            this.fragmentShown = true;
        }
    }

    public void hideContentFragment() {
        // Handler() uses the calling thread's looper, so this must be called on a thread that has
        // one, normally the main thread; the hide runs on a later pass of that loop.
        new Handler().post(new HideFragmentRunnable(this));
    }

    @Override
    public void onBackPressed() {
        // A visible player fragment takes the back press first. Otherwise a subclass returning
        // true from shouldInterceptBack swallows it, and only then does the default back handling
        // run.
        boolean consumed = false;
        if (this.contentFragment != null && this.fragmentShown) {
            hideContentFragment();
            consumed = true;
        }
        if (!consumed && !shouldInterceptBack()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, getLayoutId());
        Type type = getClass().getGenericSuperclass();
        // Index 1 is the VM argument. For a subclass declared as extends
        // BaseActivity<ActivityMainBinding, MainViewModel> this yields MainViewModel; a class that
        // is not directly parameterized falls back to BaseLifecycleViewModel.
        Class<VM> cls = (Class) (type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[1] : BaseLifecycleViewModel.class);
        ViewModelProvider.Factory factory = this.viewModelFactory;
        // Without an injected factory, the activity's default one (built from the application and
        // the intent extras, created once and then reused) is used.
        if (factory == null) {
            factory = getDefaultViewModelProviderFactory();
        }
        // An instance of this class already kept in the activity's store is reused.
        this.viewModel = new ViewModelProvider(this, factory).get(cls);
        // The layout variable is filled before executePendingBindings so the first bind already
        // evaluates against the view model. The lifecycle owner set next lets LiveData used in the
        // layout refresh it.
        this.binding.setVariable(14, this.viewModel);
        this.binding.setLifecycleOwner(this);
        this.binding.executePendingBindings();
        this.viewModel.position.observe(this, new ActivityClickObserver(this));
        // The view model is also registered as an observer of the activity's lifecycle, so it
        // receives its lifecycle events.
        getLifecycle().addObserver(this.viewModel);
        if (getIntent().getBundleExtra("data") != null) {
            // Only a Bundle stored under the extra "data" reaches handleIntentData; other extras
            // are not read here.
            handleIntentData(getIntent().getBundleExtra("data"));
        }
        initViews();
        setupViews();
        if (this.viewModel != null) {
            observeViewModel();
        }
        // loadData runs before paginatedAdapter is created, so overrides see it null. This is also
        // why the observers null-check it.
        loadData();
        this.paginatedAdapter = createPaginatedAdapter();
        Intent playerService = new Intent();
        playerService.setClass(this, PlayService.class);
        this.serviceConnection = new PlayServiceConnection();
        // BIND_AUTO_CREATE starts the service if it is not running. The connection callback
        // arrives later on the main thread, after onCreate returns.
        bindService(playerService, this.serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroy() {
        // This is null if the service never connected, because only attachPlayBar sets it.
        MusicPlayer.PlayerHolder.instance.listeners.remove(this.playBar);
        if (this.serviceConnection != null) {
            // serviceConnection is set in onCreate just before bindService, so this unbind pairs
            // with that bind.
            unbindService(this.serviceConnection);
        }
        super.onDestroy();
    }

    public void handleClick(int code) {
        // Only code 0 (the mini player) shows the content fragment. Other codes do nothing here.
        if (code == 0) {
            showContentFragment();
        }
    }

    public void setStatusBarColor(int statusBarColor) {
        // From API 21 the layout flags let content draw under the status bar and the given color
        // is painted. On API 19 and 20 the bar only turns translucent and the color is ignored,
        // and below 19 nothing changes.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(statusBarColor);
        } else if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * This matches setStatusBarColor called with Color.TRANSPARENT.
     */
    public void setTransparentStatusBar() {
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public void showSoftKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view is focused first because the input method shows only for the focused view; flag
        // 0 asks for a normal, not forced, show.
        v.requestFocus();
        imm.showSoftInput(v, 0);
    }
}
