// Stand-in for the platform's character format class (only tested with instanceof here).
package com.ralnoro.text;

public class SASCharacterFormat {
}
