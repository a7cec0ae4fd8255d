/*
 * Describes the LoginDao entity to ObjectBox: its name, entity id 14, one Property per field, the
 * id property, an id getter and the factory that makes LoginDaoCursor. The names and ids here
 * match those built for LoginDao in MyObjectBox. LoginDaoCursor reads its property ids from the
 * static Property fields, so it depends on this class being initialized.
 */
package com.gartelor.devicemonitor.entity.dao;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class LoginDao_ implements EntityInfo<LoginDao> {

  public static final String __DB_NAME = "LoginDao";
  public static final int __ENTITY_ID = 14;
  public static final String __ENTITY_NAME = "LoginDao";
  public static final Class<LoginDao> __ENTITY_CLASS = LoginDao.class;

  public static final Property<LoginDao> id;
  public static final Property<LoginDao> Token;
  public static final Property<LoginDao> WkID;
  public static final Property<LoginDao> EPID;
  public static final Property<LoginDao> WkName;
  public static final Property<LoginDao> DeptName;
  public static final Property<LoginDao> EName;
  public static final Property<LoginDao> PushCode;

  public static final Property<LoginDao>[] __ALL_PROPERTIES;
  public static final Property<LoginDao> __ID_PROPERTY;
  /**
   * Declared before the static block because static initializers run in textual order, so the
   * Property constructors below get a non-null instance.
   */
  public static final LoginDao_ __INSTANCE = new LoginDao_();

  public static final CursorFactory<LoginDao> __CURSOR_FACTORY = new LoginDaoCursor.Factory();

  static final LoginDaoIdGetter __ID_GETTER = new LoginDaoIdGetter();

  static {
    // The arguments are entity, ordinal, model property id, Java type and name, and true marks the
    // id property. For example, Token has ordinal 1 and id 2, matching the id 2 given to Token in
    // MyObjectBox.
    id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");
    Token = new Property<>(__INSTANCE, 1, 2, String.class, "Token");
    WkID = new Property<>(__INSTANCE, 2, 3, Integer.class, "WkID");
    EPID = new Property<>(__INSTANCE, 3, 4, Integer.class, "EPID");
    WkName = new Property<>(__INSTANCE, 4, 5, String.class, "WkName");
    DeptName = new Property<>(__INSTANCE, 5, 6, String.class, "DeptName");
    EName = new Property<>(__INSTANCE, 6, 7, String.class, "EName");
    PushCode = new Property<>(__INSTANCE, 7, 8, String.class, "PushCode");
    // Listed in ordinal order 0 to 7, so index i holds the property whose ordinal is i.
    __ALL_PROPERTIES = new Property[]{
        id,
        Token,
        WkID,
        EPID,
        WkName,
        DeptName,
        EName,
        PushCode
    };
    // The same object as id, so getIdProperty and the id entry of __ALL_PROPERTIES are identical.
    __ID_PROPERTY = id;
  }

  @Override
  public Class<LoginDao> getEntityClass() {
    return LoginDao.class;
  }

  @Override
  public String getEntityName() {
    return "LoginDao";
  }

  @Override
  public int getEntityId() {
    // Repeats __ENTITY_ID; both must stay equal to the entity id 14 set for LoginDao in
    // MyObjectBox.
    return 14;
  }

  @Override
  public Property<LoginDao> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public Property<LoginDao>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public IdGetter<LoginDao> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<LoginDao> getCursorFactory() {
    // The factory creates LoginDaoCursor, whose put is where this entity's fields are actually
    // written.
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return "LoginDao";
  }

  static final class LoginDaoIdGetter implements IdGetter<LoginDao> {
    @Override
    public long getId(LoginDao object) {
      Long id = object.getId();
      // A null id reads as 0, the same value put sends for an object that has not been stored yet.
      return id != null ? id : 0;
    }
  }
}
