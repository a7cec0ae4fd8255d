/*
 * Describes the UserDevTokenDao entity to ObjectBox: its name, entity id 16, one Property per
 * field, the id property, an id getter and the factory that makes UserDevTokenDaoCursor. Names and
 * ids must match the UserDevTokenDao entry in MyObjectBox, where this is also the last entity id.
 * UserDevTokenDaoCursor reads its property ids from these static fields.
 */
package com.gartelor.devicemonitor.entity.dao;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class UserDevTokenDao_ implements EntityInfo<UserDevTokenDao> {

  public static final String __DB_NAME = "UserDevTokenDao";
  public static final int __ENTITY_ID = 16;
  public static final String __ENTITY_NAME = "UserDevTokenDao";
  public static final Class<UserDevTokenDao> __ENTITY_CLASS = UserDevTokenDao.class;

  public static final Property<UserDevTokenDao> id;
  public static final Property<UserDevTokenDao> EPID;
  public static final Property<UserDevTokenDao> WKID;
  public static final Property<UserDevTokenDao> AID;
  public static final Property<UserDevTokenDao> Token;

  public static final Property<UserDevTokenDao>[] __ALL_PROPERTIES;
  public static final Property<UserDevTokenDao> __ID_PROPERTY;
  /**
   * Assigned before the static block because static initializers run in textual order, so each
   * Property gets a non-null entity.
   */
  public static final UserDevTokenDao_ __INSTANCE = new UserDevTokenDao_();

  public static final CursorFactory<UserDevTokenDao> __CURSOR_FACTORY = new UserDevTokenDaoCursor.Factory();

  static final UserDevTokenDaoIdGetter __ID_GETTER = new UserDevTokenDaoIdGetter();

  static {
    // Ordinals 0 to 4 pair with model ids 1 to 5. For example, Token is ordinal 4 with id 5, as in
    // MyObjectBox.
    id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");
    EPID = new Property<>(__INSTANCE, 1, 2, Integer.class, "EPID");
    // The name WKID must match the model's spelling exactly.
    WKID = new Property<>(__INSTANCE, 2, 3, Integer.class, "WKID");
    AID = new Property<>(__INSTANCE, 3, 4, Integer.class, "AID");
    Token = new Property<>(__INSTANCE, 4, 5, String.class, "Token");
    // In ordinal order, so index i holds the property with ordinal i.
    __ALL_PROPERTIES = new Property[]{
        id,
        EPID,
        WKID,
        AID,
        Token
    };
    __ID_PROPERTY = id;
  }

  @Override
  public Class<UserDevTokenDao> getEntityClass() {
    return UserDevTokenDao.class;
  }

  @Override
  public String getEntityName() {
    return "UserDevTokenDao";
  }

  @Override
  public int getEntityId() {
    // Repeats __ENTITY_ID; both must equal 16, the entity id and last entity id in MyObjectBox.
    return 16;
  }

  @Override
  public Property<UserDevTokenDao> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public Property<UserDevTokenDao>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public IdGetter<UserDevTokenDao> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<UserDevTokenDao> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return "UserDevTokenDao";
  }

  static final class UserDevTokenDaoIdGetter implements IdGetter<UserDevTokenDao> {
    @Override
    public long getId(UserDevTokenDao object) {
      Long id = object.getId();
      // A null id reads as 0, matching what put sends for an object not yet stored.
      return id != null ? id : 0;
    }
  }
}
