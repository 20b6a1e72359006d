// Stand-in for the platform's numeric format class (only tested with instanceof here).
package com.ralnoro.text;

public class SASNumericFormat {
}
