/*
 * Treats a list of suggestions as a single suggestion. At construction, a strategy picks one
 * representative from the list. Every descriptive property forwards to that representative, while
 * value is the size of the list. copy rebuilds the group through the public constructor, so the
 * representative is recomputed for the new list. Ordering and equality both rest on the
 * representative and the list. The strategy is kept only so that copy can reuse it.
 */
package com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion

class GroupedSuggestion<T> private constructor(
    val groupId: Int,
    private val representativeSelectionStrategy: IGroupedSuggestionRepSelectionStrategy<T>,
    val suggestions: List<T>,
    val representative: T
) : IRecognitionSuggestion, Comparable<GroupedSuggestion<T>> where T : IRecognitionSuggestion, T : Comparable<T> {

    /**
     * The representative is computed once from the list; SyteLixSuggestionRepSelector rejects an
     * empty list here.
     */
    constructor(
        groupId: Int,
        representativeSelectionStrategy: IGroupedSuggestionRepSelectionStrategy<T>,
        suggestions: List<T>
    ) : this(groupId, representativeSelectionStrategy, suggestions, representativeSelectionStrategy.selectRepresentative(suggestions))

    fun copy(
        groupId: Int = this.groupId,
        representativeSelectionStrategy: IGroupedSuggestionRepSelectionStrategy<T> = this.representativeSelectionStrategy,
        suggestions: List<T> = this.suggestions
    ): GroupedSuggestion<T> = GroupedSuggestion(groupId, representativeSelectionStrategy, suggestions)

    override val eppoCode: String
        get() = representative.eppoCode
    override val imageUrl: String
        get() = representative.imageUrl
    override val latinName: String
        get() = representative.latinName
    override val level: Level
        get() = representative.level
    override val localName: String
        get() = representative.localName
    override val relevant: Boolean
        get() = representative.relevant
    override val selected: Boolean
        get() = representative.selected
    override val type: RecognitionSuggestionType
        get() = representative.type

    /**
     * Counts the members, so a group of three suggestions gives 3, whatever their own values are.
     */
    override val value: Int
        get() = suggestions.size

    /**
     * Groups are ordered by their representatives alone, so two groups of different sizes can
     * compare as equal.
     */
    override fun compareTo(other: GroupedSuggestion<T>): Int {
        return representative.compareTo(other.representative)
    }

    // The selection strategy takes no part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (GroupedSuggestion::class.java != other?.javaClass) return false

        other as GroupedSuggestion<*>

        if (groupId != other.groupId) return false
        // List equality depends on order, so the same members in a different order make two groups
        // unequal.
        if (suggestions != other.suggestions) return false
        if (representative != other.representative) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the same three fields that equals checks, so equal groups always get equal hashes.
        var result = groupId
        result = 31 * result + suggestions.hashCode()
        result = 31 * result + representative.hashCode()
        return result
    }
}
