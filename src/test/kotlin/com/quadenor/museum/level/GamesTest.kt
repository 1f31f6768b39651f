/*
 * Plays each level game end to end under Robolectric. Each game is opened from its level's intent
 * and driven by synthetic touches, sensor events, a camera image property or registered media.
 * Each is then checked through its visible texts, view positions, drawn pixels, started activities
 * and player states. Helpers build multi-finger motion events, register playable media, point the
 * camera image property at a file, and read a screen's private MediaPlayer by reflection.
 * takeCameraAway clears that property after every test. Timed steps such as tips, countdowns and
 * flights happen as the test advances main-looper time.
 */
package com.quadenor.museum.level

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.camerakit.CameraKitView
import com.quadenor.museum.R
import com.quadenor.museum.model.LevelsItem
import com.quadenor.museum.ui.level.ar.NoArActivity
import com.quadenor.museum.ui.level.bottle.BottleGameActivity
import com.quadenor.museum.ui.level.bottle.BottleResultActivity
import com.quadenor.museum.ui.level.plane.PlaneActivity
import com.quadenor.museum.ui.level.puzzle.PuzzleActivity
import com.quadenor.museum.ui.level.scanbuild.ScanBuildActivity
import com.quadenor.museum.ui.level.scanpic.ScanPicAcitivty
import com.quadenor.museum.ui.level.scanpic.ScanPicResultActivity
import com.quadenor.museum.ui.level.shake.ShakeActivity
import com.quadenor.museum.view.StickerLayout
import com.quadenor.museum.view.StrokeSizeSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.util.DataSource
import java.io.File

/**
 * The native graphics mode makes drawing into a Canvas produce real pixels, which drawnTurn and
 * thickness read back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GamesTest : LevelAppTest() {

    /**
     * Clears the camera image property, so a picture chosen by one test does not carry over to the
     * next.
     */
    @After
    fun takeCameraAway() {
        System.clearProperty(CameraKitView.PROPERTY_IMAGE)
    }

    /**
     * Builds the intent for the given level index and checks that it targets activity class T
     * before creating that activity. A level that maps to another screen therefore fails here
     * rather than later.
     */
    private inline fun <reified T : android.app.Activity> start(index: Int): T {
        val intent = gameIntent(index)
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /**
     * Registers a duration of ms and no preparation delay for the raw resource's android.resource
     * uri, so a MediaPlayer given that uri can be prepared and played.
     */
    private fun playable(raw: Int, ms: Int = 1000) = ShadowMediaPlayer.addMediaInfo(
        DataSource.toDataSource("android.resource://com.quadenor.museum/$raw"), ShadowMediaPlayer.MediaInfo(ms, 0)
    )

    /** Points the camera stand-in at one of the app's pictures. */
    private fun pointCameraAt(drawable: String) =
        System.setProperty(CameraKitView.PROPERTY_IMAGE, File("src/main/res/drawable/$drawable.png").absolutePath)

    /**
     * Reads the text of the TextSwitcher's current child, which is what a visitor sees after a
     * switch. The casts throw if the view is not a TextSwitcher showing a TextView.
     */
    private fun shown(switcher: View) = ((switcher as TextSwitcher).currentView as TextView).text.toString()

    /**
     * Dispatches a one-pointer event at (x, y) in the view's own coordinates, with down time and
     * event time both set to the current uptime.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
    }

    /** Touches [view] with several fingers, each a pointer id at (x, y), [dt] ms into the gesture. */
    private fun fingers(view: View, dt: Long, action: Int, vararg at: Triple<Int, Float, Float>) {
        val t = SystemClock.uptimeMillis()
        // Each triple's first value becomes the pointer id, so the same finger keeps its id across
        // the events of one gesture.
        val props = Array(at.size) { i -> MotionEvent.PointerProperties().apply { id = at[i].first; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(at.size) { i -> MotionEvent.PointerCoords().apply { x = at[i].second; y = at[i].third } }
        // The event time is dt ms after the down time. Callers pass (1 shl 8) in the action's
        // upper bits to name the pointer index that goes down or up.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, at.size, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
    }

    /** The sound player a screen holds. */
    private fun player(screen: android.app.Activity) =
        screen.javaClass.getDeclaredField("mMediaPlayer").apply { isAccessible = true }.get(screen) as MediaPlayer

    @Test
    fun planeShowsItsTipAfterTheFlight() {
        // The plane's sound is registered as 60 s long, longer than the whole test, so it cannot
        // end on its own before the checks.
        playable(R.raw.sound, 60_000)
        val flight = Robolectric.buildActivity(PlaneActivity::class.java, gameIntent(1)).setup()
        val plane = flight.get()
        assertEquals(View.INVISIBLE, plane.findViewById<View>(R.id.txt_tip).visibility)
        // Away while the first plane takes off, its sound waits for the visitor; after a short
        // leave it plays on.
        flight.pause()
        // After 4.2 s of paused time the player exists but is not playing.
        advance(4_200)
        val sound = player(plane)
        assertFalse(sound.isPlaying)
        flight.resume()
        // Each resume restarts the same player object and each pause stops it.
        assertTrue(sound.isPlaying)
        flight.pause()
        assertFalse(sound.isPlaying)
        flight.resume()
        assertTrue(sound.isPlaying)
        // Another 24 s end the flight, after which the tip becomes visible with its text.
        advance(24_000)
        assertEquals(View.VISIBLE, plane.findViewById<View>(R.id.txt_tip).visibility)
        assertEquals("滑動螢幕，讓紙飛機起飛！", shown(plane.findViewById(R.id.txt_tip)))
        flight.pause().stop().destroy()
        // Destroying the activity releases the player, which the shadow reports as the END state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(sound).state)
    }

    /** Drags [piece] so the finger ends at the centre of where its top-left goes to (x, y). */
    private fun drag(piece: View, x: Float, y: Float) {
        // Only a down and one move are sent, with no up, so the checks rely on the piece following
        // the move itself.
        touch(piece, MotionEvent.ACTION_DOWN, piece.x, piece.y)
        touch(piece, MotionEvent.ACTION_MOVE, x + piece.width / 2, y + piece.height / 2)
    }

    @Test
    fun puzzlePiecesSnapThenTheTipShows() {
        val puzzle = start<PuzzleActivity>(2)
        // Gives the main looper 200 ms before any view positions are read.
        advance(200)
        val board = puzzle.findViewById<View>(R.id.img_back)
        // Slots on the board, from the layout: first (63, 20), second (98, 25), lobby (0, 53).
        listOf(R.id.img_first to (63 to 20), R.id.img_second to (98 to 25), R.id.img_lobby to (0 to 53)).forEach { (id, slot) ->
            val piece = puzzle.findViewById<View>(id)
            // A drop 60 px right of the slot stays where it lands: the piece does not snap from
            // that far away.
            drag(piece, board.x + slot.first + 60, board.y + slot.second)
            assertEquals(board.x + slot.first + 60, piece.x)
            // A drop 40 px right of and 40 px above the slot is close enough, and the piece lands
            // exactly on the slot.
            drag(piece, board.x + slot.first + 40, board.y + slot.second - 40)
            assertEquals(board.x + slot.first, piece.x)
            assertEquals(board.y + slot.second, piece.y)
            advance(2_000)
            // Two seconds after each drop, the tip is visible only once the third piece, the
            // lobby, has snapped.
            assertEquals(id == R.id.img_lobby, puzzle.findViewById<View>(R.id.dialog_tip).visibility == View.VISIBLE)
        }
        assertEquals("把每一塊拼圖拖到正確的位置。", puzzle.findViewById<TextView>(R.id.dialog_tv_tip).text.toString())
        // Moving the last piece on inside its slot changes nothing, and the tip closed at once
        // stays closed over the finished picture.
        drag(puzzle.findViewById(R.id.img_lobby), board.x + 40, board.y + 53 - 40)
        puzzle.findViewById<View>(R.id.dialog_close).performClick()
        advance(2_000)
        assertEquals(View.INVISIBLE, puzzle.findViewById<View>(R.id.dialog_tip).visibility)
        // Once finished, the whole background picture shows and the separate pieces are hidden.
        assertEquals(View.VISIBLE, puzzle.findViewById<View>(R.id.img_background).visibility)
        assertEquals(View.INVISIBLE, puzzle.findViewById<View>(R.id.img_first).visibility)
    }

    /** The bottle's turn in degrees (mod 180) as drawn: the main axis of its pixels. */
    private fun drawnTurn(layout: View): Double {
        // Renders the layout into an offscreen bitmap of its own size, so the result depends on
        // what the layout draws.
        val bitmap = Bitmap.createBitmap(layout.width, layout.height, Bitmap.Config.ARGB_8888)
        layout.draw(Canvas(bitmap))
        val points = (0 until bitmap.width * bitmap.height).map { it % bitmap.width to it / bitmap.width }
            .filter { (x, y) -> bitmap.getPixel(x, y) == Color.parseColor("#2E7D32") }
        val cx = points.map { it.first }.average()
        val cy = points.map { it.second }.average()
        // Second moments about the centroid. Together with xy they form the covariance of the
        // pixel positions.
        val xx = points.sumOf { (it.first - cx) * (it.first - cx) }
        val yy = points.sumOf { (it.second - cy) * (it.second - cy) }
        val xy = points.sumOf { (it.first - cx) * (it.second - cy) }
        // Half of atan2(2·xy, xx − yy) is the main axis's angle from the x axis, and since screen
        // y grows downward the angle grows clockwise. Adding 90 and 360, then taking mod 180,
        // measures the turn clockwise from upright. Example, upright bottle: xy = 0 and xx < yy,
        // so atan2 gives 180, half is 90, and (90 + 90 + 360) % 180 = 0. Horizontal bottle: atan2
        // gives 0 and the turn is 90.
        return (Math.toDegrees(0.5 * Math.atan2(2 * xy, xx - yy)) + 90 + 360) % 180
    }

    @Test
    fun bottleSpinOpensTheRewardItPointsAt() {
        val bottle = start<BottleGameActivity>(3)
        assertEquals("用手指快速滑動瓶子，讓它轉起來。", bottle.findViewById<TextView>(R.id.dialog_tv_tip).text.toString())
        bottle.findViewById<View>(R.id.dialog_close).performClick()
        // Two fingers twist the bottle clockwise on its bottom right, down and to the left, then
        // lift. The bottle lies inside the screen, away from its top left corner.
        val layout = bottle.findViewById<View>(R.id.layout_bottle)
        assertTrue(layout.top > 50)
        fun event(dt: Long, action: Int, count: Int, x: Float) =
            fingers(layout, dt, action, *Array(count) { Triple(it, x + it * 20, 435f - x) })
        event(0, MotionEvent.ACTION_DOWN, 1, 260f)
        // (1 shl 8) puts pointer index 1 in the action's index bits, so this is the second finger
        // going down.
        event(0, MotionEvent.ACTION_POINTER_DOWN or (1 shl 8), 2, 260f)
        // Five moves 10 ms apart, 5 px each, make 25 px in 50 ms, which sets the speed of the
        // twist.
        for (i in 1..5) event(i * 10L, MotionEvent.ACTION_MOVE, 2, 260f - i * 5)
        // The second finger lifts at 60 ms and the first at 70 ms, which ends the gesture.
        event(60, MotionEvent.ACTION_POINTER_UP or (1 shl 8), 2, 235f)
        event(70, MotionEvent.ACTION_UP, 1, 235f)
        // The screen shows frames while the bottle turns (a few seconds in real time).
        val frame = Canvas(Bitmap.createBitmap(layout.width, layout.height, Bitmap.Config.ARGB_8888))
        var result: Intent? = null
        // Each round draws a frame, advances 16 ms of looper time and checks for a started
        // activity, with 20 s of real time as the limit.
        waitUntil(20_000) { layout.draw(frame); advance(16); result = nextStarted(); result != null }

        // Rewards lie around the plate in the data's order, at these turns of the bottle.
        val turns = listOf(0, 50, 90, 120, 165, 205, 255, 285, 330)
        val turn = drawnTurn(layout)
        // Picks the reward whose turn lies within 5° of the drawn turn on a 180° scale; (it − turn
        // + 450) % 180 − 90 is the signed gap. For it = 165 and turn = 163: (2 + 450) % 180 = 92,
        // and 92 − 90 = 2, so index 4 matches. Taken mod 180, the listed turns are at least 15°
        // apart, so at most one matches.
        val index = turns.indexOfFirst { Math.abs((it - turn + 360 + 90) % 180 - 90) < 5 }
        // The expected reward comes from the level data in the game's own intent, listed in the
        // same order as turns.
        val expected = bottle.intent.getParcelableExtra<LevelsItem>("data")!!.tip_object!!.rewards!![index]
        val reward = Robolectric.buildActivity(BottleResultActivity::class.java, result).setup().get()
        assertEquals(expected.title, reward.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(expected.description, reward.findViewById<TextView>(R.id.tv_desc).text.toString())
    }

    @Test
    fun shakeFindsTheHiddenImage() {
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        // The accelerometer is registered with the shadow sensor manager before the activity is
        // created.
        shadowOf(sensors).addSensor(accelerometer)
        val shake = start<ShakeActivity>(4)
        assertEquals("用力搖一搖手機！", shake.findViewById<TextView>(R.id.text_tip).text.toString())
        shake.findViewById<View>(R.id.ic_close).performClick()
        // The picture, with the hidden image on it, slides with the tilt.
        val layer = shake.findViewById<View>(R.id.bg).parent as ViewGroup
        repeat(20) {
            // Twenty identical readings, x = −4.9 and z = 9.8, a tilt of half of gravity toward
            // one side.
            shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(-4.9f, 0f, 9.8f)).build())
        }
        // After those readings the layer has moved sideways by a tenth of its width, give or take
        // 1 px.
        assertEquals(layer.width * 0.1f, layer.translationX, 1f)
        // Child 1 of the layer, beside the background, is clicked as the hidden image, and the
        // result shows within 1.5 s.
        layer.getChildAt(1).performClick()
        advance(1_500)
        assertEquals(View.VISIBLE, shake.findViewById<View>(R.id.result_background).visibility)
        assertEquals("找到了！藏起來的是《城市之夜》。", shown(shake.findViewById(R.id.text_result)))
        shake.findViewById<View>(R.id.ic_close_result).performClick()
        // Closing the result finishes the activity.
        assertTrue(shake.isFinishing)
    }

    @Test
    fun scanPicMatchesTheIllustrationThenPlaysTheResult() {
        playable(R.raw.test_voice_04)
        // The camera's frame is landscape, the illustration in its middle.
        val frame = Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888)
        // A 64×32 frame gets the illustration drawn at x = 16, y = 0.
        Canvas(frame).drawBitmap(BitmapFactory.decodeFile("src/main/res/drawable/illustration_05.png"), 16f, 0f, null)
        val file = File.createTempFile("frame", ".png").apply { outputStream().use { frame.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // The frame is saved as a temporary PNG, and the camera image property is pointed at that
        // file.
        System.setProperty(CameraKitView.PROPERTY_IMAGE, file.absolutePath)
        val scan = start<ScanPicAcitivty>(5)
        var result: Intent? = null
        // Once the frame matches, the scan screen starts the result page by itself and finishes.
        waitUntil { result = nextStarted(); result != null }
        assertTrue(scan.isFinishing)
        val screen = Robolectric.buildActivity(ScanPicResultActivity::class.java, result).setup()
        val page = screen.get()
        assertEquals("配對成功！", page.findViewById<TextView>(R.id.textView).text.toString())
        page.findViewById<View>(R.id.ic_info).performClick()
        assertEquals("這張插畫描繪的是美術館的午後時光。", page.findViewById<TextView>(R.id.txt_tip).text.toString())
        // The sound plays on after the visitor comes back, and is freed when the page closes.
        val sound = player(page)
        // A pause and a resume leave the result page's sound playing.
        screen.pause().resume()
        assertTrue(sound.isPlaying)
        screen.pause().stop().destroy()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(sound).state)
    }

    @Test
    fun scanBuildMatchesABuildingPicture() {
        pointCameraAt("build_16")
        val scan = start<ScanBuildActivity>(6)
        assertEquals(View.GONE, scan.findViewById<View>(R.id.layer_result).visibility)
        // Waits in real time until the result layer appears for the building picture.
        waitUntil { scan.findViewById<View>(R.id.layer_result).visibility == View.VISIBLE }
        assertEquals("你找到美術館了！", scan.findViewById<TextView>(R.id.tip).text.toString())
        // A match ends the scan: the 30 s countdown no longer starts it over.
        advance(30_000)
        assertNull(nextStarted())
        assertFalse(scan.isFinishing)
    }

    @Test
    fun scansLeaveOtherPicturesUnmatchedAndScanPicTimesOut() {
        // Both scans are built from the same levels list.
        val levels = openLevels()
        pointCameraAt("build_1")
        val pic = Robolectric.buildActivity(ScanPicAcitivty::class.java, gameIntent(5, levels)).setup()
        // Real time lets work off the main thread finish, then advance(0) runs whatever it posted
        // to the main looper. No result may follow for a picture that does not match.
        Thread.sleep(2_500)
        advance(0)
        assertNull(nextStarted())
        // No match for 30 s: the result page opens with the level.
        advance(30_000)
        val result = nextStarted()!!
        assertEquals(ScanPicResultActivity::class.java.name, result.component!!.className)
        // The result intent carries the level under "levelstip", here with index_sort 5.
        assertEquals(5, result.getParcelableExtra<LevelsItem>("levelstip")!!.index_sort)
        // The pic scan is paused and stopped before the camera image changes.
        pic.pause().stop()
        // The illustration that the pic scan matches must not count as a building.
        pointCameraAt("illustration_05")
        val build = Robolectric.buildActivity(ScanBuildActivity::class.java, gameIntent(6, levels)).setup().get()
        Thread.sleep(2_500)
        advance(0)
        assertEquals(View.GONE, build.findViewById<View>(R.id.layer_result).visibility)
    }

    private fun drawLine(board: View, y: Float) {
        // Draws a horizontal stroke from x = 40 to x = 200 at height y, crossing column 120, which
        // thickness samples.
        touch(board, MotionEvent.ACTION_DOWN, 40f, y)
        touch(board, MotionEvent.ACTION_MOVE, 200f, y)
        touch(board, MotionEvent.ACTION_UP, 200f, y)
    }

    /** Rows of [color] the drawing shows in column 120 around [y]. */
    private fun thickness(layer: View, y: Int, color: Int): Int {
        val bitmap = Bitmap.createBitmap(layer.width, layer.height, Bitmap.Config.ARGB_8888)
        layer.draw(Canvas(bitmap))
        // Counts pixels of exactly that colour in column 120 from y − 30 to y + 30. That is 61
        // rows, so strokes up to 61 px thick are measured in full.
        return (y - 30..y + 30).count { bitmap.getPixel(120, it) == color }
    }

    @Test
    fun noArDrawsSticksSavesAndShares() {
        pointCameraAt("illustration_05")
        val draw = start<NoArActivity>(7)
        val board = draw.findViewById<View>(R.id.draw_board)
        draw.findViewById<View>(R.id.selected_color).performClick()
        // Opening the colour panel and letting 200 ms pass places the check mark before it is
        // read.
        advance(200)
        // The check mark sits on the first row, black, the pen's colour.
        assertEquals(0f, draw.findViewById<View>(R.id.iv_checked).translationY)
        (draw.findViewById<ViewGroup>(R.id.layout_colors)).getChildAt(2).performClick()
        drawLine(board, 100f)
        assertTrue(thickness(board, 100, Color.parseColor("#E53935")) > 0)

        draw.findViewById<View>(R.id.ic_sticker).performClick()
        advance(200)
        // The sticker picker is a fragment added under the tag "sticker".
        val picker = draw.supportFragmentManager.findFragmentByTag("sticker")!!
        val list = picker.requireView().findViewById<RecyclerView>(R.id.rv_list)
        // It lists eight stickers. Clicking the first adds one child to the sticker layer.
        assertEquals(8, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(1, draw.findViewById<StickerLayout>(R.id.layout_sticker).childCount)
        // Two fingers on the sticker; the first lifts and the other drags it on by 10 px.
        val sticker = draw.findViewById<StickerLayout>(R.id.layout_sticker).getChildAt(0)
        advance(100)
        val x = sticker.x
        fingers(sticker, 0, MotionEvent.ACTION_DOWN, Triple(0, -40f, 20f))
        fingers(sticker, 10, MotionEvent.ACTION_POINTER_DOWN or (1 shl 8), Triple(0, -40f, 20f), Triple(1, -80f, 20f))
        // ACTION_POINTER_UP with no index bits lifts pointer index 0, the first finger.
        fingers(sticker, 20, MotionEvent.ACTION_POINTER_UP, Triple(0, -40f, 20f), Triple(1, -80f, 20f))
        // Finger 1 moves from −80 to −70, 10 px right, and the sticker has to move the same 10 px.
        fingers(sticker, 30, MotionEvent.ACTION_MOVE, Triple(1, -70f, 20f))
        fingers(sticker, 40, MotionEvent.ACTION_UP, Triple(1, -70f, 20f))
        assertEquals(x + 10, sticker.x)

        draw.findViewById<View>(R.id.btn_save).performClick()
        val saved = app.getString(R.string.msg_ar_save_image_success)
        // Saving runs until a dialog shows the save-success message.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == saved }
        // The shadow content resolver records the insert: external images, under the relative path
        // Pictures/tfam.
        val insert = shadowOf(app.contentResolver).insertStatements.last()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("Pictures/tfam", insert.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))

        draw.findViewById<View>(R.id.btn_share).performClick()
        var chooser: Intent? = null
        waitUntil { chooser = nextStarted(); chooser != null }
        // The chooser wraps an ACTION_SEND intent. Its stream uri comes from the app's file
        // provider and points at a non-empty file under the cache directory.
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val picture = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.quadenor.museum.fileprovider", picture.authority)
        assertTrue(File(app.cacheDir, picture.path!!).length() > 0)
    }

    @Test
    fun strokeSizeFollowsTheBarAndUndoTakesTheLastStroke() {
        val draw = start<NoArActivity>(7)
        val board = draw.findViewById<View>(R.id.draw_board)
        draw.findViewById<View>(R.id.ic_pen).performClick()
        val bar = draw.findViewById<StrokeSizeSeekBar>(R.id.sb_strokesize)
        // The bar sets the pen's width from 2 dp (bottom) to 22 dp (top) for the next stroke.
        bar.setProgress(0)
        drawLine(board, 100f)
        bar.setProgress(100)
        drawLine(board, 200f)
        // The counts equal the dp values, so these checks take one pixel per dp.
        assertEquals(2, thickness(board, 100, Color.BLACK))
        assertEquals(22, thickness(board, 200, Color.BLACK))
        // The eraser button takes away only the last stroke: the 22-row line at y = 200 is gone,
        // while the 2-row line at y = 100 stays.
        draw.findViewById<View>(R.id.ic_eraser).performClick()
        assertEquals(2, thickness(board, 100, Color.BLACK))
        assertEquals(0, thickness(board, 200, Color.BLACK))
    }
}
