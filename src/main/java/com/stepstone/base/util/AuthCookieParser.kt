package com.stepstone.base.util

import toothpick.InjectConstructor

@InjectConstructor
internal class AuthCookieParser {

  /**
   * Example: "a=1; b=2=3; c" gives {a=1, b=2}; "c" has no pair and is dropped, and a repeated key
   * keeps the last value.
   */
  fun parseCookies(cookie: String, keyValueDelimiter: String = "=", entryDelimiter: String = ";"): Map<String, String> {
    return cookie
      .split(entryDelimiter)
      .mapNotNull { cookieEntry ->
        // only the first key/value pair of each entry is kept
        cookieEntry
          .split(keyValueDelimiter)
          .map { it.trim() }
          .zipWithNext()
          .firstOrNull()
      }
      .toMap()
  }
}
