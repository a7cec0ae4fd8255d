/*
 * Writes MessageDao objects into ObjectBox through a native cursor, with property ids and the id
 * getter taken from MessageDao_. put fits every field into a single collect call. Along the way it
 * turns the date into a long and the Boolean into 1 or 0, then stores the returned id on the
 * object.
 */
package com.gartelor.devicemonitor.entity.dao;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

public final class MessageDaoCursor extends Cursor<MessageDao> {

  private static final MessageDao_.MessageDaoIdGetter ID_GETTER = MessageDao_.__ID_GETTER;
  private static final int __ID_Msg = MessageDao_.Msg.id;
  private static final int __ID_messagePushTime = MessageDao_.messagePushTime.id;
  private static final int __ID_DataType = MessageDao_.DataType.id;
  private static final int __ID_VPID = MessageDao_.VPID.id;
  private static final int __ID_read = MessageDao_.read.id;

  public MessageDaoCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, MessageDao_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(MessageDao entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(MessageDao entity) {
    Long id = entity.getId();
    String Msg = entity.getMsg();
    int __id1 = Msg != null ? __ID_Msg : 0;
    Date messagePushTime = entity.getMessagePushTime();
    // A null field gets property id 0 and is left out. The value expressions in the call test
    // these ids, so a null is never dereferenced or unboxed.
    int __id2 = messagePushTime != null ? __ID_messagePushTime : 0;
    Integer VPID = entity.getVPID();
    int __id3 = VPID != null ? __ID_VPID : 0;
    Integer DataType = entity.getDataType();
    int __id4 = DataType != null ? __ID_DataType : 0;
    Boolean read = entity.getRead();
    int __id5 = read != null ? __ID_read : 0;
    // A null id goes in as 0 so the store assigns one. The date is sent as getTime milliseconds.
    // For read, Boolean.FALSE sends the read id with value 0, while null sends id 0 and is not
    // written, so false and null stay distinct.
    long __assignedId = collect313311(cursor, id != null ? id : 0, 3,
            __id1, Msg,
            0, null,
            0, null,
            0, null,
            __id2, __id2 != 0 ? messagePushTime.getTime() : 0,
            __id3, __id3 != 0 ? VPID.intValue() : 0,
            __id4, __id4 != 0 ? DataType.intValue() : 0,
            __id5, __id5 != 0 && read ? 1 : 0,
            0, 0,
            0, 0,
            0, 0f,
            0, 0);
    // The assigned id is written back so the object refers to its stored row.
    entity.setId(__assignedId);
    return __assignedId;
  }

  static final class Factory implements CursorFactory<MessageDao> {
    @Override
    public Cursor<MessageDao> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new MessageDaoCursor(tx, cursor, boxStore);
    }
  }
}
