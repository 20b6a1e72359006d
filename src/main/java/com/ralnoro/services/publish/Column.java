/*
 * Describes one column: name, label, format and informat with their widths and decimals, storage
 * type, length and flags, all kept through plain setters and getters. setSQLType combines the
 * stored type, format name, format field length and format decimals through
 * ColumnFormat.findFormat. It produces a java.sql.Types code and the matching SASFormat, so those
 * fields must be set before it is called. The SASFormat is transient and is not restored by
 * deserialization; only setSQLType assigns it.
 */
package com.ralnoro.services.publish;

import com.ralnoro.text.SASFormat;

import java.io.Serializable;
import java.util.Map;

public class Column implements Serializable {
   private static final long serialVersionUID = -5025591476656707923L;
   private String name;
   private String label;
   private String format;
   private String informat;
   private byte type;
   private int length;
   /**
    * Format decimal count, returned by getFormatDecimal and passed to findFormat as the decimals.
    */
   private short fd;
   /**
    * Format field length, returned by getFormatFieldLength and passed to findFormat as the width.
    */
   private short ffl;
   private short ifd;
   private short iffl;
   private String nsort;
   /**
    * setSQLType leaves this untouched when the format is null or the type is not 1.
    */
   private transient SASFormat _sasFormat;
   private int nflags;
   /**
    * A java.sql.Types code that stays 0 until setSQLType runs.
    */
   private int sqltype;
   /**
    * Subtype codes that findFormat returns under COLUMNTYPE and that setSQLType switches on.
    */
   public static final int NOSUBTYPE = 0;
   public static final int DOUBLE = 1;
   public static final int CHARACTER = 2;
   public static final int DATE = 3;
   public static final int TIME = 4;
   public static final int DATETIME = 5;
   public static final int INTEGER = 6;
   static final int MAXLEN = 32765;

   public int getSQLType() {
      return this.sqltype;
   }

   public String getLabel() {
      return this.label;
   }

   public String getName() {
      return this.name;
   }

   public String getFormat() {
      return this.format;
   }

   public String getInformat() {
      return this.informat;
   }

   public byte getType() {
      return this.type;
   }

   public int getLength() {
      return this.length;
   }

   public short getFormatDecimal() {
      return this.fd;
   }

   public short getInformatDecimal() {
      return this.ifd;
   }

   public short getFormatFieldLength() {
      return this.ffl;
   }

   public short getInformatFieldLength() {
      return this.iffl;
   }

   public String getNsort() {
      return this.nsort;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setLabel(String label) {
      this.label = label;
   }

   public void setFormat(String format) {
      this.format = format;
   }

   public void setInformat(String informat) {
      this.informat = informat;
   }

   public void setType(byte type) {
      this.type = type;
   }

   // Derives the java.sql.Types code from the column type and its SAS format.
   public void setSQLType() {
      ColumnFormat cformat = new ColumnFormat();
      // Only type 1 goes through the format lookup; any other type becomes 12 (VARCHAR).
      if (this.type == 1) {
         if (this.format == null) {
            // 8 is DOUBLE, so a type-1 column with no format is treated as a plain double.
            this.sqltype = 8;
            return;
         }

         // Example: a blank format with ffl 8 and fd 0 gives subtype 6, so sqltype becomes 4
         // (INTEGER) and the SASFormat is null. findFormat puts COLUMNTYPE on every path, so the
         // unboxing below never sees null.
         Map<String, Object> m = cformat.findFormat(this.format, this.ffl, this.fd);
         int subtype = (Integer)m.get("COLUMNTYPE");
         this._sasFormat = (SASFormat)m.get("SASFORMAT");
         switch(subtype) {
         case DATE:
            this.sqltype = 91;
            break;
         case TIME:
            this.sqltype = 92;
            break;
         case DATETIME:
            this.sqltype = 93;
            break;
         case INTEGER:
            this.sqltype = 4;
            break;
         // Subtypes 0, 1 and 2, including a character format on this column, fall back to DOUBLE.
         default:
            this.sqltype = 8;
         }
      } else {
         this.sqltype = 12;
      }

   }

   public void setLength(int length) {
      this.length = length;
   }

   public void setFormatDecimal(short fd) {
      this.fd = fd;
   }

   public void setInformatDecimal(short ifd) {
      this.ifd = ifd;
   }

   public void setFormatFieldLength(short ffl) {
      this.ffl = ffl;
   }

   public void setInformatFieldLength(short iffl) {
      this.iffl = iffl;
   }

   public void setNsort(String nsort) {
      this.nsort = nsort;
   }

   public SASFormat getSASFormat() {
      return this._sasFormat;
   }

   public int getNflags() {
      return this.nflags;
   }

   public void setNflags(int nflags) {
      this.nflags = nflags;
   }
}
