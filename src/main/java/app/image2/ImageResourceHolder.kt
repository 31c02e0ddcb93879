/*
 * Joins both roles so one object can receive resources and hand them out.
 */
package app.image2

interface ImageResourceHolder : ImageResourceSource, ImageResourceSink {
}
