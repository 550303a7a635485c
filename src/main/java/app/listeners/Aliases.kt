package app.listeners

typealias TouchListener = touch.TouchListener
