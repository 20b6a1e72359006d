// Stand-in for the platform's content information of a folder (used here only as a type in method signatures).
package com.ralnoro.services.information;

import java.io.Serializable;

public class ContentInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
