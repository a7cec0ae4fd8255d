/*
 * Describes the MessageDao entity to ObjectBox: its name, entity id 15, one Property per field,
 * the id property, an id getter and the factory that makes MessageDaoCursor. Names and ids here
 * must match the MessageDao entry in MyObjectBox. MessageDaoCursor reads its property ids from
 * these static fields.
 */
package com.gartelor.devicemonitor.entity.dao;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class MessageDao_ implements EntityInfo<MessageDao> {

  public static final String __DB_NAME = "MessageDao";
  public static final int __ENTITY_ID = 15;
  public static final String __ENTITY_NAME = "MessageDao";
  public static final Class<MessageDao> __ENTITY_CLASS = MessageDao.class;

  public static final Property<MessageDao> id;
  public static final Property<MessageDao> Msg;
  public static final Property<MessageDao> messagePushTime;
  public static final Property<MessageDao> DataType;
  public static final Property<MessageDao> VPID;
  public static final Property<MessageDao> read;

  public static final Property<MessageDao>[] __ALL_PROPERTIES;
  public static final Property<MessageDao> __ID_PROPERTY;
  /**
   * Created before the static block runs, since static initializers run in textual order, so each
   * Property below receives a non-null entity.
   */
  public static final MessageDao_ __INSTANCE = new MessageDao_();

  public static final CursorFactory<MessageDao> __CURSOR_FACTORY = new MessageDaoCursor.Factory();

  static final MessageDaoIdGetter __ID_GETTER = new MessageDaoIdGetter();

  static {
    id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");
    // Ordinals follow the model ids rather than the field declaration order above. For example,
    // read has ordinal 1 and id 2, matching the id 2 for read in MyObjectBox.
    read = new Property<>(__INSTANCE, 1, 2, Boolean.class, "read");
    VPID = new Property<>(__INSTANCE, 2, 3, Integer.class, "VPID");
    Msg = new Property<>(__INSTANCE, 3, 4, String.class, "Msg");
    // The Java type is Date, stored in the model as PropertyType.Date.
    messagePushTime = new Property<>(__INSTANCE, 4, 5, Date.class, "messagePushTime");
    DataType = new Property<>(__INSTANCE, 5, 6, Integer.class, "DataType");
    // In ordinal order, not field declaration order, so index i holds the property with ordinal i.
    __ALL_PROPERTIES = new Property[]{
        id,
        read,
        VPID,
        Msg,
        messagePushTime,
        DataType
    };
    __ID_PROPERTY = id;
  }

  @Override
  public Class<MessageDao> getEntityClass() {
    return MessageDao.class;
  }

  @Override
  public String getEntityName() {
    return "MessageDao";
  }

  @Override
  public int getEntityId() {
    // Repeats __ENTITY_ID; both must equal the entity id 15 set for MessageDao in MyObjectBox.
    return 15;
  }

  @Override
  public Property<MessageDao> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public Property<MessageDao>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public IdGetter<MessageDao> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<MessageDao> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return "MessageDao";
  }

  static final class MessageDaoIdGetter implements IdGetter<MessageDao> {
    @Override
    public long getId(MessageDao object) {
      Long id = object.getId();
      // A null id reads as 0, the value put sends for an object not yet stored.
      return id != null ? id : 0;
    }
  }
}
