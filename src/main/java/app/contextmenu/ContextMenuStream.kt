package app.contextmenu

import io.reactivex.subjects.PublishSubject

/**
 * The stream that a context menu's items and user actions go through. The providers
 * (RenmeVexContextMenuStreams, ContextMenuStreamProvider, ...) keep one PublishSubject per screen in
 * the ReferenceCache; Java callers name PublishSubject itself.
 */
typealias ContextMenuStream<T> = PublishSubject<T>
