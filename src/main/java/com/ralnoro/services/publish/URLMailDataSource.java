package com.ralnoro.services.publish;

import java.net.URL;

import javax.activation.DataSource;
import javax.activation.URLDataSource;

public class URLMailDataSource
   extends URLDataSource
   implements DataSource {	             
      
   private String _contentType = null;
   
   public URLMailDataSource(URL url, String contentType) {
      super(url);  
      _contentType = contentType;
   }
 

   /**
    * Returns the type given at construction, not the type the URL connection reports. A null type
    * falls back to the generic binary MIME type, as a data source must always name a type.
    */
   public String getContentType() {
      return _contentType == null ? "application/octet-stream" : _contentType;
   }

}
