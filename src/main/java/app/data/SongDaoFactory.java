/*
 * Supplies a SongDao by asking DatabaseModule to take it from the database that dbProvider
 * returns.
 */
package app.data;

import com.galromex.inovation_group.music_bolero.data.local.db.MusicDataBase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SongDaoFactory implements Provider<SongDao> {
  public final DatabaseModule module;

  public final Provider<MusicDataBase> dbProvider;

  public SongDaoFactory(DatabaseModule module, Provider<MusicDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SongDao get() {
    // Each call fetches the database and asks the module for the DAO again; a null result stops at
    // the check below.
    SongDao dao = module.provideSongDao(dbProvider.get());
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
