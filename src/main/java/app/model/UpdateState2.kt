package app.model

/**
 * Stage of the update flow held in UpdateState.status. The Kotlin files name it UpdateStatus or
 * UpdateStage.
 */
enum class UpdateState2 { Idle, Checking, Available, Downloading, Verifying, ReadyToInstall, UpToDate, Error }

typealias UpdateStatus = UpdateState2

typealias UpdateStage = UpdateState2
