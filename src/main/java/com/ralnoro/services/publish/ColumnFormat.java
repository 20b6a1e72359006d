/*
 * Classifies a format name into a column subtype, using the NOSUBTYPE to INTEGER codes of Column.
 * It returns that subtype with the resolved SASFormat in a map under COLUMNTYPE and SASFORMAT. A
 * blank name is decided from width and decimals alone. Otherwise SASFormat.getInstance resolves
 * the name, and the format's own predicates, then its class, decide the subtype. Only when that
 * leaves 0 does getIntl match national-language names against the static prefix and suffix tables.
 */
package com.ralnoro.services.publish;

import com.ralnoro.text.SASCharacterFormat;
import com.ralnoro.text.SASDateTimeFormat;
import com.ralnoro.text.SASFormat;
import com.ralnoro.text.SASNumericFormat;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class ColumnFormat {
   /**
    * Thirteen language prefixes filled by the static block; getIntl loops over exactly 13 entries,
    * so the array and that bound must stay the same size.
    */
   private static String[] prefixes = new String[13];
   /**
    * Maps the rest of the name after the prefix to a subtype; lookups match case exactly.
    */
   private static Hashtable suffixes;

   public Map findFormat(String inname, int width, int decimals) {
      Map m = new HashMap();
      short wid = (short)width;
      short ndec = (short)decimals;
      // A null name throws NullPointerException here.
      String trimmedName = inname.trim();
      if (trimmedName.length() == 0) {
         int subtype = 0;
         // Example: ("", 8, 0) gives 6 (INTEGER), while ("", 8, 2) and ("", 0, 0) give 0.
         if (ndec == 0 && wid != 0) {
            subtype = 6;
         }

         m.put("COLUMNTYPE", new Integer(subtype));
         m.put("SASFORMAT", null);
         return m;
      } else {
         inname = trimmedName;
         int subtype = 0;
         SASFormat f = null;
         // The overload depends on which of width and decimals is non-zero; with only decimals
         // set, the three-argument form is still used, with width 0.
         if (width != 0 && decimals != 0) {
            f = SASFormat.getInstance(inname, width, decimals);
         } else if (width != 0) {
            f = SASFormat.getInstance(inname, width);
         } else if (decimals != 0) {
            f = SASFormat.getInstance(inname, width, decimals);
         } else {
            f = SASFormat.getInstance(inname);
         }

         if (f != null) {
            // The predicates are checked in this order, so a format reporting both date-time and
            // date is classed as date-time (5).
            if (f.isCharacterFormat()) {
               subtype = 2;
            } else if (f.isDateTimeFormat()) {
               subtype = 5;
            } else if (f.isDateFormat()) {
               subtype = 3;
            } else if (f.isTimeFormat()) {
               subtype = 4;
            } else if (f.isNumericFormat()) {
               subtype = 1;
            } else if ((Object)f instanceof SASNumericFormat) {
               subtype = 1;
            } else if ((Object)f instanceof SASCharacterFormat) {
               subtype = 2;
            } else if ((Object)f instanceof SASDateTimeFormat) {
               // For a SASDateTimeFormat, DATETIME and MMYY give 5; TIME, MMSS, HHMM and HOUR give
               // 4; any other name gives 3, ignoring case.
               if (!inname.equalsIgnoreCase("DATETIME") && !inname.equalsIgnoreCase("MMYY")) {
                  if (!inname.equalsIgnoreCase("TIME") && !inname.equalsIgnoreCase("MMSS") && !inname.equalsIgnoreCase("HHMM") && !inname.equalsIgnoreCase("HOUR")) {
                     subtype = 3;
                  } else {
                     subtype = 4;
                  }
               } else {
                  subtype = 5;
               }
            }
         }

         // SASFORMAT is stored even when getInstance returned null.
         m.put("SASFORMAT", f);
         if (subtype != 0) {
            m.put("COLUMNTYPE", new Integer(subtype));
            return m;
         } else {
            // Example: "DEUDFDE" with no subtype splits into prefix DEU and suffix DFDE, giving 3;
            // "FRADFDT" gives 5.
            m.put("COLUMNTYPE", new Integer(this.getIntl(inname)));
            return m;
         }
      }
   }

   // Looks up the column subtype of a national-language date format by its language prefix and suffix.
   public int getIntl(String format) {
      // Names shorter than 7 characters (a 3-letter prefix and a 4-letter suffix) give 0. The prefix comparison below is case-sensitive.
      if (format.length() < 7) {
         return 0;
      } else {
         String temp = format.substring(0, 3);

         for(int i = 0; i < 13; ++i) {
            if (prefixes[i].equals(temp)) {
               String suffix = format.substring(3);
               // Example: "NORDFDTX" has the suffix "DFDTX", which is not in the table, so the
               // result is 0.
               Integer subtype = (Integer)suffixes.get(suffix);
               return subtype != null ? subtype : 0;
            }
         }

         return 0;
      }
   }

   static {
      prefixes[0] = "DAN";
      prefixes[1] = "DES";
      prefixes[2] = "DEU";
      prefixes[3] = "ESP";
      prefixes[4] = "EUR";
      prefixes[5] = "FIN";
      prefixes[6] = "FRA";
      prefixes[7] = "FRS";
      prefixes[8] = "ITA";
      prefixes[9] = "NLD";
      prefixes[10] = "NOR";
      prefixes[11] = "PTG";
      prefixes[12] = "SVE";
      suffixes = new Hashtable();
      suffixes.put("DFDD", new Integer(3));
      suffixes.put("DFDE", new Integer(3));
      suffixes.put("DFDN", new Integer(3));
      suffixes.put("DFDT", new Integer(5));
      suffixes.put("DFDWN", new Integer(3));
      suffixes.put("DFMN", new Integer(3));
      suffixes.put("DFMY", new Integer(3));
      suffixes.put("DFWDX", new Integer(3));
      suffixes.put("DFWKX", new Integer(3));
   }
}
