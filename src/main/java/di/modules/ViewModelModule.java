/*
 * Registers sixteen ViewModel classes in a Dagger multibinding map keyed by class, and binds
 * ViewModelProvider.Factory to MusicViewModelFactory. Dagger implements nothing here. At compile
 * time it reads each signature and adds a map entry whose value comes from the parameter's own
 * binding. Supporting another screen's ViewModel means adding one more method of the same shape
 * with a new key.
 */
package di.modules;

import com.galromex.inovation_group.music_bolero.views.ui.alarm.AlarmViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.category.CategoryViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.explore.ExploreViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.explore.listSong.ListSongViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.favorite.FavoriteViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.infoSong.InfoSongViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.main.MainViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.personal.PersonalViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.play.PlayViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.playList.PlayListViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.playList.create.CreatePlayListViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.playList.info.InfoPlayListViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.playList.list.MyPlayListViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.playList.select.SelectPlayListViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.search.SearchViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.splash.SplashViewModel;

import app.music.viewmodel.MusicViewModelFactory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class ViewModelModule {

    /**
     * Each method puts its parameter's existing binding into the map of ViewModel providers, keyed
     * by its class; the concrete class needs its own binding for this to resolve.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AlarmViewModel.class)
    public abstract ViewModel bindAlarmViewModel(AlarmViewModel viewModel);

    /**
     * A key may appear only once in the map, so reusing CategoryViewModel.class in another method
     * would fail at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CategoryViewModel.class)
    public abstract ViewModel bindCategoryViewModel(CategoryViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CreatePlayListViewModel.class)
    public abstract ViewModel bindCreatePlayListViewModel(CreatePlayListViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ExploreViewModel.class)
    public abstract ViewModel bindExploreViewModel(ExploreViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FavoriteViewModel.class)
    public abstract ViewModel bindFavoriteViewModel(FavoriteViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(InfoPlayListViewModel.class)
    public abstract ViewModel bindInfoPlayListViewModel(InfoPlayListViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(InfoSongViewModel.class)
    public abstract ViewModel bindInfoSongViewModel(InfoSongViewModel viewModel);

    /**
     * In every entry the key and the parameter type match, so looking up a class yields an
     * instance of that same class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ListSongViewModel.class)
    public abstract ViewModel bindListSongViewModel(ListSongViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel.class)
    public abstract ViewModel bindMainViewModel(MainViewModel viewModel);

    /**
     * MyPlayListViewModel and PlayListViewModel are separate keys, so each is looked up and
     * created on its own.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MyPlayListViewModel.class)
    public abstract ViewModel bindMyPlayListViewModel(MyPlayListViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PersonalViewModel.class)
    public abstract ViewModel bindPersonalViewModel(PersonalViewModel viewModel);


    @Binds
    @IntoMap
    @ViewModelKey(PlayListViewModel.class)
    public abstract ViewModel bindPlayListViewModel(PlayListViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PlayViewModel.class)
    public abstract ViewModel bindPlayViewModel(PlayViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel.class)
    public abstract ViewModel bindSearchViewModel(SearchViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SelectPlayListViewModel.class)
    public abstract ViewModel bindSelectPlayListViewModel(SelectPlayListViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel.class)
    public abstract ViewModel bindSplashViewModel(SplashViewModel viewModel);

    @Binds
    public abstract ViewModelProvider.Factory bindViewModelFactory(
            MusicViewModelFactory factory);
}
