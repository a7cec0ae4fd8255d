/*
 * Writes LoginDao objects into an ObjectBox store through a native cursor handle, using the
 * property ids and id getter held by LoginDao_. put reads each field and gives any null field a
 * property id of 0 so it is left out of the write. It then passes the values to the base Cursor in
 * two collect calls and writes the returned id back onto the object.
 */
package com.gartelor.devicemonitor.entity.dao;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class LoginDaoCursor extends Cursor<LoginDao> {
  /**
   * Shared with LoginDao_, so getId here and the id getter there turn a null id into 0 the same
   * way.
   */
  private static final LoginDao_.LoginDaoIdGetter ID_GETTER = LoginDao_.__ID_GETTER;


  /**
   * Read from LoginDao_, whose ids must match the property ids declared for LoginDao in
   * MyObjectBox; otherwise a value lands under the wrong property.
   */
  private static final int __ID_Token = LoginDao_.Token.id;
  private static final int __ID_WkName = LoginDao_.WkName.id;
  private static final int __ID_DeptName = LoginDao_.DeptName.id;
  private static final int __ID_EName = LoginDao_.EName.id;
  private static final int __ID_PushCode = LoginDao_.PushCode.id;
  private static final int __ID_WkID = LoginDao_.WkID.id;
  private static final int __ID_EPID = LoginDao_.EPID.id;

  public LoginDaoCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, LoginDao_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(LoginDao entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(LoginDao entity) {
    String Token = entity.getToken();
    // A null field gets id 0 and is skipped, so it stays absent instead of being stored as an
    // empty string.
    int __id1 = Token != null ? __ID_Token : 0;
    String WkName = entity.getWkName();
    int __id5 = WkName != null ? __ID_WkName : 0;
    String DeptName = entity.getDeptName();
    int __id6 = DeptName != null ? __ID_DeptName : 0;
    String EName = entity.getEName();
    int __id7 = EName != null ? __ID_EName : 0;
    String PushCode = entity.getPushCode();
    int __id8 = PushCode != null ? __ID_PushCode : 0;

    // LoginDao has five strings, more than the final call carries, so four go in this first call
    // with id 0. The call that passes the real id and returns the assigned id must come after it.
    collect400000(cursor, 0, 1, __id1, Token, __id5, WkName, __id6, DeptName, __id7, EName);
    Integer WkID = entity.getWkID();
    int __id3 = WkID != null ? __ID_WkID : 0;
    Integer EPID = entity.getEPID();
    int __id4 = EPID != null ? __ID_EPID : 0;

    // A null id is sent as 0, which asks the store to assign a new one.
    long id = entity.getId() != null ? entity.getId() : 0;
    long __assignedId = collect313311(cursor, id, 2,
            __id8, PushCode,
            0, null,
            0, null,
            0, null,
            __id3, WkID != null ? WkID : 0,
            __id4, EPID != null ? EPID : 0,
            0, 0,
            0, 0,
            0, 0,
            0, 0,
            0, 0f,
            0, 0);

    // The assigned id is written back so the caller's object now refers to the stored row.
    entity.setId(__assignedId);
    return __assignedId;
  }

  static final class Factory implements CursorFactory<LoginDao> {
    @Override
    public Cursor<LoginDao> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new LoginDaoCursor(tx, cursor, boxStore);
    }
  }
}
