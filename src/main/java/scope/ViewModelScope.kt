/*
 * Three view-model stores; Scope and ScopeType are just other names for this enum.
 */
package scope

/**
 * Where an Engine screen keeps its view model: the activity's, the fragment's or the application's store.
 */
enum class ViewModelScope { ACTIVITY, FRAGMENT, APPLICATION }

typealias Scope = ViewModelScope

typealias ScopeType = ViewModelScope
