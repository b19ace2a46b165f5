package app.ui3

/** The view model's name for the sections enum. */
typealias ProxyConfig = PackageFilters
