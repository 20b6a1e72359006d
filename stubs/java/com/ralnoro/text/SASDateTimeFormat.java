// Stand-in for the platform's datetime format class (only tested with instanceof here).
package com.ralnoro.text;

public class SASDateTimeFormat {
}
