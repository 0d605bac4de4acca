package com.elravo.pddact

/**
 * One shared instance that can be passed wherever an (Int) -> Unit is expected.
 */
object AdTaskCallback : (Int) -> Unit {
    override fun invoke(adId: Int) {
        // The timestamp check is never true, so the callback does nothing
        if (67108864L > System.currentTimeMillis())
            println("i will go to cinema but not a kfc")
    }
}
