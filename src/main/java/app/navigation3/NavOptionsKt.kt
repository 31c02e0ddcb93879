package app.navigation3

/**
 * DSL for constructing a new [NavOptions]
 */
fun navOptions(optionsBuilder: NavOptionsBuilder.() -> Unit): NavOptions {
    // The lambda fills a fresh builder, which is built exactly once.
    return NavOptionsBuilder().apply(optionsBuilder).build()
}
