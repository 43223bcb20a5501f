package com.briralia.vinify.ui.cellar.cellarprofile

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.briralia.core.ui.theme.getRoboto
import com.briralia.vinify.R

// Lambdas whose bodies live in the generated singleton classes of this package are wrapped by key.
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsCellarProfileBottomSheetKt {
    /**
     * The integer is the group key the Compose runtime uses to tell this lambda apart. It must
     * stay unique within this object, and changing it gives the lambda a new identity. Passing
     * false marks the lambda as untracked, so the runtime does not watch it for recomposition.
     */
    internal val lambda_1 = composableLambdaInstance(
        -874781716, false, `ComposableSingletons$CellarProfileBottomSheetKt$1`.INSTANCE
    ) as @Composable (SnackbarData) -> Unit

    /**
     * These plain lambdas capture nothing, so one shared instance serves every call site. They
     * carry no group key.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_dialog_close), contentDescription = null)
    }

    internal val lambda_3: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_options_dots), contentDescription = null)
    }

    /**
     * The typography comes from the Roboto extension on the current MaterialTheme, so the text
     * follows the active theme.
     */
    internal val lambda_4: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.public_profile),
            color = colorResource(R.color.navy_800),
            style = MaterialTheme.typography.getRoboto().b0Regular
        )
    }

    /**
     * The singleton class suffix does not follow the property number: lambda_5 wraps $10 and
     * lambda_10 wraps $2. Check the pairing by class name before reordering.
     */
    internal val lambda_5 = composableLambdaInstance(
        -1524071181, false, `ComposableSingletons$CellarProfileBottomSheetKt$10`.INSTANCE
    ) as @Composable () -> Unit

    internal val lambda_6 = composableLambdaInstance(
        -573661273, false, `ComposableSingletons$CellarProfileBottomSheetKt$11`.INSTANCE
    ) as @Composable () -> Unit

    internal val lambda_7 = composableLambdaInstance(
        -121572374, false, `ComposableSingletons$CellarProfileBottomSheetKt$12`.INSTANCE
    ) as @Composable () -> Unit

    internal val lambda_8 = composableLambdaInstance(
        897599947, false, `ComposableSingletons$CellarProfileBottomSheetKt$13`.INSTANCE
    ) as @Composable () -> Unit

    internal val lambda_9 = composableLambdaInstance(
        -2134398194, false, `ComposableSingletons$CellarProfileBottomSheetKt$14`.INSTANCE
    ) as @Composable () -> Unit

    internal val lambda_10 = composableLambdaInstance(
        521165160, false, `ComposableSingletons$CellarProfileBottomSheetKt$2`.INSTANCE
    ) as @Composable () -> Unit

    internal val lambda_11 = composableLambdaInstance(
        973254059, false, `ComposableSingletons$CellarProfileBottomSheetKt$3`.INSTANCE
    ) as @Composable () -> Unit

    internal val lambda_12 = composableLambdaInstance(
        -488645768, false, `ComposableSingletons$CellarProfileBottomSheetKt$4`.INSTANCE
    ) as @Composable () -> Unit

    internal val lambda_13 = composableLambdaInstance(
        -1414210305, false, `ComposableSingletons$CellarProfileBottomSheetKt$5`.INSTANCE
    ) as @Composable () -> Unit

    /**
     * The cast is unchecked, so a function type that differs from the INSTANCE signature fails
     * only when the lambda is invoked.
     */
    internal val lambda_14 = composableLambdaInstance(
        347006366, false, `ComposableSingletons$CellarProfileBottomSheetKt$6`.INSTANCE
    ) as @Composable () -> Unit
}
