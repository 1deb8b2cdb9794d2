/*
 * Dagger Provider for SongPlayListDao, built from a DatabaseModule and a database Provider; it
 * keeps no DAO of its own between calls.
 */
package app.data;

import com.galromex.inovation_group.music_bolero.data.local.db.MusicDataBase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get takes the database from dbProvider and asks provideSongPlayListDao for a SongPlayListDao.
 */
public final class SongPlayListDaoFactory implements Provider<SongPlayListDao> {
  public final DatabaseModule module;

  public final Provider<MusicDataBase> dbProvider;

  public SongPlayListDaoFactory(DatabaseModule module, Provider<MusicDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SongPlayListDao get() {
    SongPlayListDao dao = module.provideSongPlayListDao(dbProvider.get());
    // A null from provideSongPlayListDao fails here with a NullPointerException carrying this
    // message, instead of reaching an injection site.
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
