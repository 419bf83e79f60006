/*
 * Draws an icon showing whether a message is read. The read variant comes from
 * ReadIcons.markEmailRead(); the unread one is built from path commands the first time it is
 * needed and stored in MoreIcons.markEmailUnread. Either way, Icon is called with an onSurface
 * tint and a Russian content description. The usual skip test keeps the previous output when the
 * change flags' low two bits equal 2 and the composer is skipping.
 */
package app.mail.ui;

import kotlin.Unit;
import graphics.Colors;
import graphics.SolidColor;
import icons.more.MoreIcons;
import icons.read.ReadIcons;
import kotlin.jvm.functions.Function2;
import material.IconKt;
import runtime.Composer;
import runtime.PathBuilder;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

public final class ReadStateIcon implements Function2 {
    public final boolean $isRead;

    public ReadStateIcon(boolean z) {
        this.$isRead = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean isRead = this.$isRead;
            ImageVector icon;
            if (isRead) {
                icon = ReadIcons.markEmailRead();
            } else {
                icon = MoreIcons.markEmailUnread;
                // A null field means the vector has not been built yet; once it is built and
                // stored, later compositions reuse it.
                if (icon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.MarkEmailUnread", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    SolidColor fill = new SolidColor(Colors.BLACK);
                    PathBuilder path = new PathBuilder(1);
                    path.moveTo(22.0f, 8.98f);
                    path.verticalLineTo(18.0f);
                    path.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                    path.horizontalLineTo(4.0f);
                    path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                    path.lineTo(2.01f, 6.0f);
                    path.curveTo(2.01f, 4.9f, 2.9f, 4.0f, 4.0f, 4.0f);
                    path.horizontalLineToRelative(10.1f);
                    path.curveTo(14.04f, 4.32f, 14.0f, 4.66f, 14.0f, 5.0f);
                    path.reflectiveCurveToRelative(0.04f, 0.68f, 0.1f, 1.0f);
                    path.horizontalLineTo(4.0f);
                    path.lineToRelative(8.0f, 5.0f);
                    path.lineToRelative(3.67f, -2.29f);
                    path.curveToRelative(0.47f, 0.43f, 1.02f, 0.76f, 1.63f, 0.98f);
                    path.lineTo(12.0f, 13.0f);
                    path.lineTo(4.0f, 8.0f);
                    path.verticalLineToRelative(10.0f);
                    path.horizontalLineToRelative(16.0f);
                    path.verticalLineTo(9.9f);
                    path.curveTo(20.74f, 9.75f, 21.42f, 9.42f, 22.0f, 8.98f);
                    path.close();
                    path.moveTo(16.0f, 5.0f);
                    path.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                    path.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f);
                    path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
                    path.reflectiveCurveTo(16.0f, 3.34f, 16.0f, 5.0f);
                    path.close();
                    // addPath adds both closed subpaths collected by the PathBuilder as one path
                    // with a black fill.
                    ImageVectorBuilder.addPath(builder, path.nodes, fill);
                    icon = builder.build();
                    MoreIcons.markEmailUnread = icon;
                }
            }
            // The description reads "Прочитано" (read) or "Не прочитано" (not read). It is the
            // text screen readers speak, not text shown on screen.
            IconKt.Icon(icon, isRead ? "Прочитано" : "Не прочитано", null, ThemeColors.onSurface, composer, 3072, 4);
        }
        return Unit.INSTANCE;
    }
}
