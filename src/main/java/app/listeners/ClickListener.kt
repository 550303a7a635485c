package app.listeners

typealias ClickListener = ui2.ClickListener
