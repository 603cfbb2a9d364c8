package net.ralberen.pan.account

import net.ralberen.pan.AppTest
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginTest : AppTest() {

    @Test
    fun passwordLoginOpensMain() {
        val main = signIn()
        assertTrue(main.javaClass.simpleName, !main.isFinishing)
    }
}
