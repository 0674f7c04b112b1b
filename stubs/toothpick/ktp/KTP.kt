// Stand-in for Toothpick's Kotlin extensions (toothpick.ktp, not served by a registry): opens and closes real Toothpick scopes.
package toothpick.ktp

import toothpick.Scope
import toothpick.Toothpick

object KTP {

    fun openScope(name: Any): Scope = KTPScope(Toothpick.openScope(name))

    fun closeScope(name: Any) = Toothpick.closeScope(name)
}
