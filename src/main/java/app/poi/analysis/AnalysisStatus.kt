/*
 * Stages an analysis can report, plus Unknown for no known stage.
 */
package app.poi.analysis

enum class AnalysisStatus {
    Unknown,
    Uploading,
    Analysing,
    Completed
}
