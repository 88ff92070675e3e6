package app.graphql

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType

/**
 * Builds an Apollo [CompiledField] from the six values the generated selection lists give
 * (name, type, alias, condition, arguments, selections); the constructor itself is internal.
 */
fun compiledField(
    name: String,
    type: CompiledType,
    alias: String? = null,
    condition: List<CompiledCondition> = emptyList(),
    arguments: List<CompiledArgument> = emptyList(),
    selections: List<CompiledSelection> = emptyList(),
): CompiledField = CompiledField.Builder(name, type)
    .alias(alias)
    .condition(condition)
    .arguments(arguments)
    .selections(selections)
    .build()
