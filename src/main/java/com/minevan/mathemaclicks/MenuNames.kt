package com.minevan.mathemaclicks

import interfazUsuario.ButtonList
import jalroLia.ContextoUI

// Names MenuPrincipal uses for UiContext and MenuButtonList members.
fun ContextoUI.prepare() = applyBackground()

fun ContextoUI.baseSize() = screenWidth

fun ContextoUI.color(colorResId: Int) = getColor(colorResId)

fun ButtonList.setItems(items: Array<Any>) = addButtons(items)
