/*
 * Builds the ObjectBox model for the entities LoginDao, MessageDao and UserDevTokenDao, and
 * returns a BoxStoreBuilder set up with it. builder serializes the model from getModel and
 * registers each entity's EntityInfo instance. The entity names, entity ids and property ids
 * written here must match those in the underscore classes, and every id is paired with a long uid.
 */
package com.gartelor.devicemonitor.entity.dao;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

public class MyObjectBox {

  public static BoxStoreBuilder builder() {
    BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
    // Each registered EntityInfo supplies the cursor factory and id getter used for that entity's
    // reads and writes.
    builder.entity(LoginDao_.__INSTANCE);
    builder.entity(MessageDao_.__INSTANCE);
    builder.entity(UserDevTokenDao_.__INSTANCE);
    return builder;
  }

  private static byte[] getModel() {
    ModelBuilder modelBuilder = new ModelBuilder();
    // Entity id 16 and its uid are the same as UserDevTokenDao's below, the highest entity id in
    // this model.
    modelBuilder.lastEntityId(16, 268671190498726209L);
    // No property here is declared with an index, so the last index id is 0.
    modelBuilder.lastIndexId(0, 0L);
    modelBuilder.lastRelationId(1, 5647692785610783351L);
    // Entities are added one after another, each closed by entityDone, before build serializes the
    // whole model.
    buildEntityLoginDao(modelBuilder);
    buildEntityMessageDao(modelBuilder);
    buildEntityUserDevTokenDao(modelBuilder);
    // The result is the byte form that the BoxStoreBuilder constructor takes.
    return modelBuilder.build();
  }

  private static void buildEntityLoginDao(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LoginDao");
    // lastPropertyId repeats id 8 and PushCode's uid, the highest property id in this entity.
    entityBuilder.id(14, 3253847668322368180L).lastPropertyId(8, 4697442896891624379L);
    // Objects read back are created through their no-argument constructor.
    entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
    // NON_PRIMITIVE_TYPE appears on the boxed Long, Integer and Boolean fields, which may be null.
    // String and Date properties carry no flags here.
    entityBuilder.property("id", PropertyType.Long).id(1, 3213535783353328557L).flags(PropertyFlags.ID | PropertyFlags.NON_PRIMITIVE_TYPE);
    entityBuilder.property("Token", PropertyType.String).id(2, 8866083069593333921L);
    entityBuilder.property("WkID", PropertyType.Int).id(3, 3616401492024137929L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
    entityBuilder.property("EPID", PropertyType.Int).id(4, 4740958964641571495L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
    entityBuilder.property("WkName", PropertyType.String).id(5, 7466552725105052645L);
    entityBuilder.property("DeptName", PropertyType.String).id(6, 8445111347969865780L);
    entityBuilder.property("EName", PropertyType.String).id(7, 4106738520927791106L);
    entityBuilder.property("PushCode", PropertyType.String).id(8, 4697442896891624379L);
    entityBuilder.entityDone();
  }

  private static void buildEntityMessageDao(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MessageDao");
    // lastPropertyId 6 repeats DataType's id and uid, the highest property of this entity.
    entityBuilder.id(15, 1840700541058553354L).lastPropertyId(6, 5627552868104405924L);
    entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
    entityBuilder.property("id", PropertyType.Long).id(1, 1487552787894073693L).flags(PropertyFlags.ID | PropertyFlags.NON_PRIMITIVE_TYPE);
    entityBuilder.property("read", PropertyType.Bool).id(2, 4670008102023745664L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
    entityBuilder.property("VPID", PropertyType.Int).id(3, 7738345109333505184L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
    entityBuilder.property("Msg", PropertyType.String).id(4, 3619601604929530868L);
    // Stored as PropertyType.Date; MessageDaoCursor sends the Date's getTime value for it.
    entityBuilder.property("messagePushTime", PropertyType.Date).id(5, 3747901765267230289L);
    entityBuilder.property("DataType", PropertyType.Int).id(6, 5627552868104405924L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
    entityBuilder.entityDone();
  }

  private static void buildEntityUserDevTokenDao(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UserDevTokenDao");
    // lastPropertyId 5 repeats Token's id and uid.
    entityBuilder.id(16, 268671190498726209L).lastPropertyId(5, 6506251743805407947L);
    entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
    entityBuilder.property("id", PropertyType.Long).id(1, 6247929262406847161L).flags(PropertyFlags.ID | PropertyFlags.NON_PRIMITIVE_TYPE);
    entityBuilder.property("EPID", PropertyType.Int).id(2, 3933621676398938238L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
    // Spelled WKID here, unlike WkID in LoginDao, and must match the name used in
    // UserDevTokenDao_.
    entityBuilder.property("WKID", PropertyType.Int).id(3, 2202171849178749733L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
    entityBuilder.property("AID", PropertyType.Int).id(4, 8316014778039369007L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
    entityBuilder.property("Token", PropertyType.String).id(5, 6506251743805407947L);
    entityBuilder.entityDone();
  }
}
