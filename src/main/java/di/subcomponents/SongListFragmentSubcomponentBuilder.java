/*
 * Subcomponent builder producing an injector for SongListFragment; create(instance) seeds the
 * fragment, then builds.
 */
package di.subcomponents;

import app.music.explore.songlist.SongListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent.Builder
public abstract class SongListFragmentSubcomponentBuilder extends AndroidInjector.Builder<SongListFragment> {
}
