/*
 * Holds one character value for a Column, returning it unchanged as its SQL value and cut to a
 * maximum length as text.
 */
package com.ralnoro.services.publish;

public class CharacterObsValue extends ObsValue {
   private String charValue;

   public CharacterObsValue(Column col) {
      super(col);
   }

   public Object toSQLType() {
      return this.charValue;
   }

   public String toString(int max_size) {
      String ret_record = this.charValue;
      // A null value is returned as null; a negative max_size with a non-null value makes
      // substring throw.
      if (ret_record != null && ret_record.length() > max_size) {
         ret_record = ret_record.substring(0, max_size);
      }

      return ret_record;
   }

   public String getString() {
      return this.charValue;
   }

   public void setString(String charValue) {
      this.charValue = charValue;
   }
}
