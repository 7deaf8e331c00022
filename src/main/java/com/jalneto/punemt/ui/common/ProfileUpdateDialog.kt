/*
 * Shows a modal card asking the user for a name, with Cancel and Update actions. The composable
 * keeps no state of its own: the caller owns the username text, gets each edit through
 * onUsernameChange, and must pass the new value back in for the field to show it. Update only
 * calls onUpdate, and the dialog never closes itself. Closing is left to the caller, who gets
 * onDismiss from both the Cancel button and the window's own dismissal.
 */
package com.jalneto.punemt.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

@Composable
fun ProfileUpdateDialog(

    username: String,

    onUsernameChange: (String) -> Unit,

    onUpdate: () -> Unit,

    onDismiss: () -> Unit

) {

    // onDismissRequest fires on back press or a tap outside the dialog. It is the same callback as
    // Cancel, so the caller handles both the same way.
    Dialog(

        onDismissRequest = onDismiss

    ) {

            Card(

                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),

                shape = RoundedCornerShape(16.dp),

                colors = CardDefaults.cardColors(

                    containerColor = Color.White

                )

            ) {

                // spacedBy(12.dp) puts a 12dp gap between each pair of children: title, hint,
                // field and button row.
                Column(

                    modifier = Modifier.padding(20.dp),

                    verticalArrangement =
                        Arrangement.spacedBy(12.dp),

                    horizontalAlignment = Alignment.Start

                ) {

                    Text(

                        text = "Update Profile",

                        color = Color.Black,

                        fontSize = 20.sp,

                        fontWeight = FontWeight.ExtraBold

                    )

                    Text(

                        text = "Please enter your name to proceed with the bid.",

                        color = Color.Gray,

                        fontSize = 14.sp

                    )

                    // The field is controlled, so it always shows username exactly as given. If
                    // the caller ignores onUsernameChange, typed characters never appear.
                    // singleLine keeps the name on one line.
                    OutlinedTextField(

                        value = username,

                        onValueChange = onUsernameChange,

                        modifier = Modifier.fillMaxWidth(),

                        label = { Text("Name") },

                        singleLine = true,

                        colors = OutlinedTextFieldDefaults.colors(

                            focusedBorderColor =
                                Color(0xFFA3134F),

                            unfocusedBorderColor =
                                Color.LightGray

                        )

                    )

                    // Arrangement.End packs both buttons at the right edge, in declaration order:
                    // Cancel first, then Update.
                    Row(

                        modifier = Modifier.fillMaxWidth(),

                        horizontalArrangement =
                            Arrangement.End,

                        verticalAlignment =
                            Alignment.CenterVertically

                    ) {

                        TextButton(

                            onClick = onDismiss

                        ) {

                            Text(

                                text = "Cancel",

                                color = Color.Gray

                            )

                        }

                        // Update passes no value. The caller must use the name it already holds
                        // from onUsernameChange, and an empty or blank name reaches onUpdate
                        // unchecked.
                        Button(

                            onClick = onUpdate,

                            shape = RoundedCornerShape(8.dp),

                            colors = ButtonDefaults.buttonColors(

                                containerColor =
                                    Color(0xFFA3134F)

                            )

                        ) {

                            Text(

                                text = "Update",

                                color = Color.White

                            )

                        }

                    }

                }

            }

    }

}
