package listeners

typealias ClickListener = ui2.ClickListener
