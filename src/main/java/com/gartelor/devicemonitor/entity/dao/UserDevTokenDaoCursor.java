/*
 * Writes UserDevTokenDao objects into ObjectBox through a native cursor, with property ids and the
 * id getter taken from UserDevTokenDao_. put gathers the Token string and three Integer fields and
 * sends them in one collect call. Null fields are marked with id 0, and the id the store returns
 * is stored back on the object.
 */
package com.gartelor.devicemonitor.entity.dao;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class UserDevTokenDaoCursor extends Cursor<UserDevTokenDao> {
  private static final UserDevTokenDao_.UserDevTokenDaoIdGetter ID_GETTER = UserDevTokenDao_.__ID_GETTER;


  private static final int __ID_EPID = UserDevTokenDao_.EPID.id;
  private static final int __ID_WKID = UserDevTokenDao_.WKID.id;
  private static final int __ID_AID = UserDevTokenDao_.AID.id;
  private static final int __ID_Token = UserDevTokenDao_.Token.id;

  public UserDevTokenDaoCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, UserDevTokenDao_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(UserDevTokenDao entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(UserDevTokenDao entity) {
    Long id = entity.getId();
    String Token = entity.getToken();
    // Null fields get property id 0 and are left out. Each Integer is unboxed only when it is
    // non-null.
    int __id5 = Token != null ? __ID_Token : 0;
    Integer EPID = entity.getEPID();
    int __id1 = EPID != null ? __ID_EPID : 0;
    Integer WKID = entity.getWKID();
    int __id2 = WKID != null ? __ID_WKID : 0;
    Integer AID = entity.getAID();
    int __id3 = AID != null ? __ID_AID : 0;

    // A null id goes in as 0 so the store assigns one. For example, an object with id null, EPID 3
    // and AID null sends EPID under its property id with value 3, leaves AID out, and gets back a
    // new id.
    long __assignedId = collect313311(cursor, id != null ? id : 0, 3,
            __id5, Token,
            0, null,
            0, null,
            0, null,
            __id1, EPID != null ? EPID : 0,
            __id2, WKID != null ? WKID : 0,
            __id3, AID != null ? AID : 0,
            0, 0,
            0, 0,
            0, 0,
            0, 0f,
            0, 0);

    // Writing the id back lets the caller's object refer to the stored row.
    entity.setId(__assignedId);
    return __assignedId;
  }

  static final class Factory implements CursorFactory<UserDevTokenDao> {
    @Override
    public Cursor<UserDevTokenDao> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new UserDevTokenDaoCursor(tx, cursor, boxStore);
    }
  }
}
