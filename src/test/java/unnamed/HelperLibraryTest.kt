/*
 * Unit tests of helpers in unnamed, used the way their callers use them. They cover ElapsedTimer's
 * accumulating intervals and four-digit printing, and CoroutineJobs' job wrapping, cancellation,
 * completion children and mask defaults. They also cover SensorsConfig.Builder's copied values and
 * debug switches, and StartupBundleListener handing a bundle to a StartupView.
 */
package unnamed

import android.os.Bundle
import com.javad.module.launch.view.StartupView
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

/** The helper library in unnamed, as its callers use it. */
@RunWith(RobolectricTestRunner::class)
class HelperLibraryTest {

    @Test
    fun elapsedTimerAccumulatesIntervals() {
        val timer = ElapsedTimer.startNew()
        Thread.sleep(5)
        timer.stop()
        val first = timer.elapsed(TimeUnit.NANOSECONDS)
        assertTrue(first >= TimeUnit.MILLISECONDS.toNanos(5))
        Thread.sleep(5)
        // After stop the total is frozen, so 5 ms more of sleep leaves elapsedNanos equal to
        // first.
        assertEquals(first, timer.elapsedNanos())
        timer.start()
        Thread.sleep(5)
        // start continues from the total, so the second 5 ms interval adds to first instead of
        // starting over.
        assertTrue(timer.elapsedNanos() >= first + TimeUnit.MILLISECONDS.toNanos(5))
        // start on a running timer and stop on a stopped one both throw IllegalStateException.
        assertEquals("This stopwatch is already running.", assertThrows(IllegalStateException::class.java) { timer.start() }.message)
        timer.stop()
        assertThrows(IllegalStateException::class.java) { timer.stop() }
    }

    @Test
    fun elapsedTimerPrintsFourDigitsInTheLargestUnit() {
        val timer = ElapsedTimer.create()
        assertEquals("0.000 ns", timer.toString())
        timer.accumulatedNanos = 90_000_000_000
        // 90,000,000,000 ns is 90 s, printed in the largest unit that fits as 1.500 min; 1,234,567
        // ns prints as 1.235 ms, four significant digits in each case.
        assertEquals("1.500 min", timer.toString())
        timer.accumulatedNanos = 1_234_567
        assertEquals("1.235 ms", timer.toString())
    }

    @Test
    fun wrappedJobIsCancelledWithItsParent() {
        val parent = CoroutineJobs.wrapJob(null)
        // wrapJob(null) makes a root job; passing that job as the parent links the child to it.
        val child = CoroutineJobs.wrapJob(parent)
        val cause = CancellationException("stop")
        parent.cancel(cause)
        assertFalse(child.isActive)
        // Cancelling the parent leaves the child inactive, and ensureActive on the child must
        // throw the parent's very cause instance.
        assertSame(cause, assertThrows(CancellationException::class.java) { CoroutineJobs.ensureActive(child) })
    }

    @Test
    fun ensureActiveThrowsTheJobsCause() {
        // A context with no job passes ensureActive, and so does a job that is still active.
        CoroutineJobs.ensureActive(EmptyCoroutineContext)
        val job = CoroutineJobs.wrapJob(null)
        CoroutineJobs.ensureActive(job)
        val cause = CancellationException("stop")
        // A Job is itself a CoroutineContext, so cancelContext finds it under Job.Key and cancels
        // it with the given cause.
        CoroutineJobs.cancelContext(job, cause)
        assertSame(cause, assertThrows(CancellationException::class.java) { CoroutineJobs.ensureActive(job) })
    }

    @Test
    fun requireJobNeedsAJobInTheContext() {
        val job = CoroutineJobs.wrapJob(null)
        // Adding the job to an empty context makes it that context's Job element.
        assertSame(job, CoroutineJobs.requireJob(EmptyCoroutineContext + job))
        assertThrows(IllegalStateException::class.java) { CoroutineJobs.requireJob(EmptyCoroutineContext) }
    }

    @Test
    fun attachedChildIsDisposedWhenTheJobCompletes() {
        val job = CoroutineJobs.wrapJob(null)
        var disposed = 0
        var detachedDisposed = 0
        // Each lambda converts to a DisposableHandle and counts its own dispose calls.
        CoroutineJobs.attachChild(job) { disposed++ }
        // Disposing the handle that attachChild returns removes the completion handler, so this
        // child is never disposed.
        CoroutineJobs.attachChild(job) { detachedDisposed++ }.dispose()
        // Mask bit 0 set passes a null cause to cancelContext, which cancels the job; the cancel
        // that follows does not dispose the child again, so disposed stays 1.
        CoroutineJobs.cancelContextDefault(job, null, 1, null)
        job.cancel(null)
        assertEquals(1, disposed)
        assertEquals(0, detachedDisposed)
        assertFalse(job.isActive)
        // On a job that has completed already, the child is disposed at once.
        CoroutineJobs.attachChild(job) { disposed++ }
        assertEquals(2, disposed)
    }

    @Test
    fun builderCopiesItsValuesAndTitlesWithTheAppName() {
        val config = SensorsConfig.Builder()
            .withAppName("Map")
            .withRegion("CN")
            .withLogLevel(3)
            .withDebugEnabled(true)
            .build()
        assertEquals("Map", config.appName)
        assertEquals("CN", config.region)
        assertEquals(3, config.logLevel)
        assertTrue(config.persistent)
        // Without withDefaultTitle the title falls back to the app name; with it, the given title
        // is used.
        assertEquals("Map", config.defaultTitle)
        // build sets both process-wide switches from the debug flag, and a later build without
        // withDebugEnabled turns both off again.
        assertTrue(DebugSwitch.debug && LogSwitch.debug)
        assertEquals("Home", SensorsConfig.Builder().withAppName("Map").withDefaultTitle("Home").build().defaultTitle)
        assertFalse(DebugSwitch.debug || LogSwitch.debug)
    }

    @Test
    fun startupListenerHandsTheBundleToTheView() {
        var applied: Bundle? = null
        val bundle = Bundle()
        // invoke passes the bundle on to the view and returns null.
        assertNull(StartupBundleListener(StartupView { applied = it }).invoke(bundle))
        assertSame(bundle, applied)
    }
}
