/*
 * Supplies MusicDataBase by delegating to DatabaseModule.provideMusicDataBase with a Context taken
 * from the injected provider.
 */
package app.data;

import android.content.Context;

import com.galromex.inovation_group.music_bolero.data.local.db.MusicDataBase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MusicDataBaseFactory implements Provider<MusicDataBase> {
  public final DatabaseModule module;

  public final Provider<Context> contextProvider;

  public MusicDataBaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MusicDataBase get() {
    // Nothing is cached here: each get() call asks the module again and passes it a freshly
    // fetched Context.
    MusicDataBase db = module.provideMusicDataBase(contextProvider.get());
    // A null from the module stops here with the given message instead of reaching callers.
    Preconditions.checkNotNull(db, "Cannot return null from a non-@Nullable @Provides method");
    return db;
  }
}
