package app.data;

import com.galromex.inovation_group.music_bolero.data.local.db.MusicDataBase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get takes the database from dbProvider and asks provideHistoryDao for a PlayListDao2.
 */
public final class HistoryDaoFactory implements Provider<PlayListDao2> {
  public final DatabaseModule module;

  public final Provider<MusicDataBase> dbProvider;

  public HistoryDaoFactory(DatabaseModule module, Provider<MusicDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PlayListDao2 get() {
    PlayListDao2 dao = module.provideHistoryDao(dbProvider.get());
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
